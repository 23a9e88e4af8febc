/*
 * Copies a ConfigEntity into the Config model, passing each getter's value by position to the
 * Config constructor with no conversion, defaults or checks.
 */
package ir.elrara.app.data.mapper;

import app.model.Config;

import ir.elrara.app.data.entity.ConfigEntity;

public final class ConfigEntityDataMapperKt {
    /**
     * Arguments are matched by position, so a new config value must sit at the same index here and
     * in Config's constructor. Neighbours of the same type, such as the URL or social-link values,
     * would still compile if swapped. A null entity throws NullPointerException at the first
     * getter.
     */
    public static final Config toConfig(ConfigEntity configEntity){
        return new Config(configEntity.getRouteUrl(),
                configEntity.getRoutingCheckingMillis(),
                configEntity.getConfigUpdateMillis(),
                configEntity.getAnalyticsDownSample(),
                configEntity.getAndroidDirectDownloadUrl(),
                configEntity.getBazaarUrl(),
                configEntity.getGPlayUrl(),
                configEntity.getAndroidVersionName(),
                configEntity.getAndroidVersionCode(),
                configEntity.getAndroidVersionCodeIsForce(),
               configEntity.getSignInStartup(),
                configEntity.getSignInSkippable(),
                configEntity.getSupportPhone(),
                configEntity.getSupportEmail(),
                configEntity.getSocialFacebook(),
                configEntity.getSocialInstagram(),
                configEntity.getSocialTelegram(),
                configEntity.getSocialTwitter(),
                configEntity.getSocialLinkedin(),
                configEntity.getSocialAparat(),
                configEntity.getToken(),
                configEntity.getAppId(),
                configEntity.getShowCorona(),
                configEntity.getCdnUrl(),
                configEntity.getPermissions());
    }
}
