// Stand-in data for the AMap SDK (com.amap.api): the places the POI search looks through and the
// position the location client reports. Edit the JSON below to change either.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class PlaceData {
    private PlaceData() {
    }

    static final String JSON = "{"
            + "\"location\":{\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"福田区\",\"latitude\":22.543096,\"longitude\":114.057865},"
            + "\"pois\":["
            + "{\"id\":\"P0001\",\"title\":\"深圳北站\",\"snippet\":\"致远中路28号\",\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"龙华区\",\"area\":\"民治\",\"lat\":22.609725,\"lon\":114.029113},"
            + "{\"id\":\"P0002\",\"title\":\"华强北商业街\",\"snippet\":\"华强北路\",\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"福田区\",\"area\":\"华强北\",\"lat\":22.545479,\"lon\":114.088155},"
            + "{\"id\":\"P0003\",\"title\":\"深圳湾公园\",\"snippet\":\"滨海大道\",\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"南山区\",\"area\":\"后海\",\"lat\":22.516937,\"lon\":113.950412},"
            + "{\"id\":\"P0004\",\"title\":\"世界之窗\",\"snippet\":\"深南大道9037号\",\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"南山区\",\"area\":\"华侨城\",\"lat\":22.534599,\"lon\":113.973457},"
            + "{\"id\":\"P0005\",\"title\":\"广州塔\",\"snippet\":\"阅江西路222号\",\"province\":\"广东省\",\"city\":\"广州市\",\"district\":\"海珠区\",\"area\":\"赤岗\",\"lat\":23.106414,\"lon\":113.324553},"
            + "{\"id\":\"P0006\",\"title\":\"广州南站\",\"snippet\":\"石壁街道南站北路\",\"province\":\"广东省\",\"city\":\"广州市\",\"district\":\"番禺区\",\"area\":\"石壁\",\"lat\":22.988507,\"lon\":113.269237},"
            + "{\"id\":\"P0007\",\"title\":\"北京路步行街\",\"snippet\":\"北京路\",\"province\":\"广东省\",\"city\":\"广州市\",\"district\":\"越秀区\",\"area\":\"北京路\",\"lat\":23.125425,\"lon\":113.269753},"
            + "{\"id\":\"P0008\",\"title\":\"上海虹桥站\",\"snippet\":\"申贵路1500号\",\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"闵行区\",\"area\":\"虹桥\",\"lat\":31.194337,\"lon\":121.320203},"
            + "{\"id\":\"P0009\",\"title\":\"东方明珠\",\"snippet\":\"世纪大道1号\",\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"浦东新区\",\"area\":\"陆家嘴\",\"lat\":31.239703,\"lon\":121.499718}"
            + "]}";

    public static JSONObject location() {
        try {
            return new JSONObject(JSON).getJSONObject("location");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<PoiItemV2> pois() {
        try {
            JSONArray array = new JSONObject(JSON).getJSONArray("pois");
            List<PoiItemV2> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new PoiItemV2(o.getString("id"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")),
                        o.getString("title"), o.getString("snippet"), o.getString("province"), o.getString("city"),
                        o.getString("district"), o.getString("area")));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
