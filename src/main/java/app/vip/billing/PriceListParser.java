/*
 * Fills the shared AppConfig.priceList from a JSON array: b converts each element to a PriceModel
 * with Gson, while a ignores the error and leaves the list as it was.
 */
package app.vip.billing;

import android.util.Log;

import com.lorvilio.live.video.call.MainActivity;
import com.lorvilio.live.video.call.Model.PriceModel;

import app.vip.config.AppConfig;

import d.b.d.a;
import d.b.f.e_2;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceListParser implements e_2 {
    public PriceListParser(MainActivity mainActivity) {

    }


    @Override
    public void b(JSONArray jsonArray) {
        // Clearing first makes each call replace the list instead of appending to it.
        if (!AppConfig.priceList.isEmpty()) {
            AppConfig.priceList.clear();
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject priceJSONObject;
            try {
                priceJSONObject = jsonArray.getJSONObject(i);
                PriceModel priceModel = new Gson().fromJson(priceJSONObject.toString(), PriceModel.class);
                AppConfig.priceList.add(priceModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.e("LLL_list_size--->", String.valueOf(AppConfig.priceList.size()));
    }

    @Override
    public void a(a error) {
    }
}
