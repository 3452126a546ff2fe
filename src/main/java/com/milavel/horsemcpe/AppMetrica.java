/*
 * Application subclass that, when the process starts, activates YandexMetrica analytics with a
 * config built from an API key and turns on automatic tracking of activity lifecycles.
 */
package com.milavel.horsemcpe;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public final class AppMetrica extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig
                .newConfigBuilder("YOUR_APPMETRICA_API_KEY");
        YandexMetricaConfig config = configBuilder.build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
