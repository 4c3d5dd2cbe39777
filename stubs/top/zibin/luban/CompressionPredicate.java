// Stand-in for Luban (top.zibin.luban), not served here: decides whether a source is compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
