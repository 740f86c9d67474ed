/*
 * Static settings shared across the app: the price list that PriceListParser fills and the base
 * addresses for JSON data and media.
 */
package app.vip.config;

import com.lorvilio.live.video.call.Model.PriceModel;

import java.util.ArrayList;

public class AppConfig {

    /**
     * One mutable list shared by every reader; no copy is handed out.
     */
    public static ArrayList<PriceModel> priceList = new ArrayList<>();

    public static String girlJsonUrl = "https://media.example/talk/girl.json";
    public static String girlVideo1BaseUrl = "https://media.example/talk/vid1/";
    public static String girlVideoBaseUrl = "https://media.example/talk/vid/";
    public static String priceJsonUrl = "https://media.example/talk/price.json";
}
