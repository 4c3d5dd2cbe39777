/*
 * Checks RequestSigner and ApiRequestBuilder together. signRequest returns a map whose "sign"
 * entry holds the headers and whose "body" entry holds an OkHttp RequestBody. The signature covers
 * only non-empty parameters, and a domain moves it from the headers into the body. Field
 * encryption must round-trip with the secondary key, and decrypt returns input it cannot read
 * unchanged.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.device.CipherUtil;
import app.device.Constants;
import app.media.RequestSigner;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.RequestBody;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed headers and bodies every server call carries, and the field encryption. */
@RunWith(RobolectricTestRunner.class)
public class RequestProtocolTest {
    /**
     * Writes the RequestBody into an Okio buffer and reads it back as UTF-8, so assertions can
     * search the serialized text; the cast fails for any other object.
     */
    private static String text(Object body) throws Exception {
        Buffer b = new Buffer();
        ((RequestBody) body).writeTo(b);
        return b.readUtf8();
    }

    @Test
    public void signSkipsEmptyValuesAndHeadersFollowTokenAndDomain() throws Exception {
        // Keeps a, b, c in insertion order; with b empty, the expected signed text is a=1&c=2.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("a", "1");
        m.put("b", "");
        m.put("c", "2");
        String sign = CipherUtil.INSTANCE.sign(Constants.INSTANCE.getPrimaryKey(), "a=1&c=2");

        // With an empty token and domain, the header map carries the signature but no
        // Authorization entry.
        Map<?, ?> plain = (Map<?, ?>) RequestSigner.INSTANCE.signRequest(m, m, "t", "", "").get("sign");
        assertEquals(sign, plain.get("sign"));
        assertFalse(plain.containsKey("Authorization"));

        // A non-empty token appears unchanged as Authorization while the signature stays the same,
        // so the token is not part of what is signed.
        Map<?, ?> withToken = (Map<?, ?>) RequestSigner.INSTANCE.signRequest(m, m, "t", "tok", "").get("sign");
        assertEquals("tok", withToken.get("Authorization"));
        assertEquals(sign, withToken.get("sign"));

        // With a domain, Domain-Name is set, sign leaves the header map, and the same signature
        // shows up in the body text instead.
        Map<?, ?> r = RequestSigner.INSTANCE.signRequest(m, m, "t", "tok", "download");
        Map<?, ?> withDomain = (Map<?, ?>) r.get("sign");
        assertEquals("download", withDomain.get("Domain-Name"));
        assertFalse(withDomain.containsKey("sign"));
        assertTrue(text(r.get("body")).contains(sign));
    }

    @Test
    public void encryptedFieldsRoundTripAndPlainTextPassesDecrypt() {
        String key = Constants.INSTANCE.getSecondaryKey();
        // Encrypts an 11-digit number, which must change and then decrypt back with the secondary
        // key.
        String c = ApiRequestBuilder.INSTANCE.encryptField("13800000001");
        assertNotEquals("13800000001", c);
        assertEquals("13800000001", CipherUtil.INSTANCE.decrypt(key, c));
        // Empty input stays empty rather than turning into ciphertext.
        assertEquals("", ApiRequestBuilder.INSTANCE.encryptField(""));
        assertEquals("not-hex", CipherUtil.INSTANCE.decrypt(key, "not-hex"));
    }

    @Test
    public void loginBodyCarriesAccountAndHash() throws Exception {
        // The login body is JSON holding the account under loginAccount, the given hash under
        // loginPwd, and the text POS_IN_ACCOUNT.
        Map<?, ?> r = ApiRequestBuilder.INSTANCE.login("13800000001", "h4sh");
        String body = text(r.get("body"));
        // Passing the body as the message prints it when the check fails.
        assertTrue(body, body.contains("\"loginAccount\":\"13800000001\"") && body.contains("\"loginPwd\":\"h4sh\""));
        assertTrue(body.contains("POS_IN_ACCOUNT"));
    }
}
