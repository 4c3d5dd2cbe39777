// Stand-in for the AMap POI search (com.amap.api.services.poisearch): searches the places in
// PlaceData whose title, snippet or district contains the keyword, within the query's city when
// the query is city-limited; results come back on the main thread, one page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int size) { pageSize = size; }
        public void setPageNum(int num) { pageNum = num; }
        public void setCityLimit(boolean limit) { cityLimit = limit; }
        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public int getPageNum() { return pageNum; }
        public boolean getCityLimit() { return cityLimit; }
    }

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    /**
     * Unlike the SDK, which sends the query to AMap's online search service, this stub filters
     * PlaceData locally by plain substring match and ignores the category.
     */
    public PoiResultV2 searchPOI() throws AMapException {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        if (keyword.isEmpty()) throw new AMapException("invalid parameter");
        ArrayList<PoiItemV2> hits = new ArrayList<>();
        for (PoiItemV2 poi : PlaceData.pois()) {
            boolean text = poi.getTitle().contains(keyword) || poi.getSnippet().contains(keyword) || poi.getAdName().contains(keyword);
            if (text && (!query.getCityLimit() || sameCity(poi.getCityName(), query.getCity()))) hits.add(poi);
        }
        int from = Math.min(hits.size(), (Math.max(1, query.getPageNum()) - 1) * query.getPageSize());
        int to = Math.min(hits.size(), from + query.getPageSize());
        return new PoiResultV2(query, new ArrayList<>(hits.subList(from, to)));
    }

    private static boolean sameCity(String poiCity, String city) {
        if (city == null || city.isEmpty()) return true;
        return poiCity.equals(city) || poiCity.startsWith(city) || city.startsWith(poiCity.replace("市", ""));
    }

    public void searchPOIAsyn() {
        // This stub runs the search itself on the main thread, whereas the SDK searches off it and
        // only delivers the callback there.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onPoiSearched(searchPOI(), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            }
        });
    }
}
