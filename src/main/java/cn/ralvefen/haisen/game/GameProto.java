/*
 * Singleton that builds RxJava observables for game requests to the app server; rx_room_info
 * fetches one room by id and parses the JSON with one shared Gson. The HTTP call runs only when
 * the observable is subscribed, on whatever thread the subscriber chooses. A non-success code in
 * the body, like any exception along the way, reaches the subscriber's onError.
 */
package cn.ralvefen.haisen.game;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import cn.ralvefen.commonlibrary.http.ApiConstants;
import cn.ralvefen.commonlibrary.http.exception.ErrorMsgException;
import cn.ralvefen.haisen.Urls;
import cn.ralvefen.haisen.game.bean.RoomInfoBean;

import io.reactivex.Observable;

/**
 * The app server's game requests.
 */
public class GameProto {
    private static final GameProto INSTANCE = new GameProto();
    private final Gson mGson = new Gson();

    public static GameProto get() {
        return INSTANCE;
    }

    public Observable<RoomInfoBean> rx_room_info(final String roomId) {
        return Observable.fromCallable(new Callable<RoomInfoBean>() {
            @Override
            public RoomInfoBean call() throws Exception {
                // The room id is URL-encoded, so an id with spaces or symbols still forms a valid
                // query.
                URL url = new URL(Urls.URL_ROOM + "?room_id=" + URLEncoder.encode(roomId, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    RoomInfoBean bean = mGson.fromJson(reader, RoomInfoBean.class);
                    if (bean.code != ApiConstants.ERROR_SUCCESS) {
                        throw new ErrorMsgException(bean.code, bean.msg);
                    }
                    return bean;
                } finally {
                    // Disconnect runs in finally so the connection is released on errors too.
                    connection.disconnect();
                }
            }
        });
    }
}
