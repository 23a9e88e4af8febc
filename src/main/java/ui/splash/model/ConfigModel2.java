/*
 * Immutable value holding the startup configuration: strings for URLs, contacts and credentials,
 * plus boxed numbers and flags, any of which may be null. The constructor takes every value by
 * position and derives permissionFlags from permissions. copy rebuilds the object through that
 * same constructor with only the token changed. equals, hashCode and toString cover the 25
 * constructor arguments in constructor order and leave out the derived permissionFlags.
 * ConfigResultHandler keeps an instance in ConfigHolder and saves it as JSON.
 */
package ui.splash.model;

import app.analytics.Timestamp;

import v0.l.b.k;

public final class ConfigModel2 {
    /**
     * The fields are declared in a different order from the constructor parameters. Callers, copy,
     * equals, hashCode and toString all follow the constructor order.
     */
    public final String androidDirectDownloadUrl;
    public final String androidVersionName;
    /**
     * The numeric fields are boxed, so they can be null; hashCode counts a null as 0.
     */
    public final Long androidVersionCode;
    public final Long androidVersionCodeIsForce;
    public final Integer signInStartup;
    public final Integer signInSkippable;

    public final Boolean showCorona;
    /**
     * Never passed in; the constructor builds it from permissions. A null permissions gives new
     * Timestamp(0L), and permissions = 6 gives new Timestamp(6L).
     */
    public final Timestamp permissionFlags;
    public final Integer configUpdateMillis;
    public final Integer routingCheckingMillis;
    public final String routeUrl;
    public final Integer analyticsDownSample;
    public final String supportEmail;
    public final String supportPhone;
    public final String gPlayUrl;
    public final String bazaarUrl;
    public final String socialFacebook;
    public final String socialLinkedin;
    public final String socialInstagram;
    public final String socialTelegram;
    public final String socialAparat;
    public final String socialTwitter;
    public final String token;
    public final String appId;
    public final String cdnUrl;
    /**
     * Raw value behind permissionFlags. equals, hashCode and toString use this field and not the
     * derived one.
     */
    public final Long permissions;

    /**
     * All arguments are positional and many share a type, so swapping two neighbours such as
     * supportPhone and supportEmail still compiles but stores each in the other's field. copy
     * relies on this exact order.
     */
    public ConfigModel2(String routeUrl, Integer routingCheckingMillis, Integer configUpdateMillis, Integer analyticsDownSample, String androidDirectDownloadUrl, String bazaarUrl, String gPlayUrl, String androidVersionName, Long androidVersionCode, Long androidVersionCodeIsForce, Integer signInStartup, Integer signInSkippable, String supportPhone, String supportEmail, String socialFacebook, String socialInstagram, String socialTelegram, String socialTwitter, String socialLinkedin, String socialAparat, String token, String appId, Boolean showCorona, String cdnUrl, Long permissions) {
        this.routeUrl = routeUrl;
        this.routingCheckingMillis = routingCheckingMillis;
        this.configUpdateMillis = configUpdateMillis;
        this.analyticsDownSample = analyticsDownSample;
        this.androidDirectDownloadUrl = androidDirectDownloadUrl;
        this.bazaarUrl = bazaarUrl;
        this.gPlayUrl = gPlayUrl;
        this.androidVersionName = androidVersionName;
        this.androidVersionCode = androidVersionCode;
        this.androidVersionCodeIsForce = androidVersionCodeIsForce;
        this.signInStartup = signInStartup;
        this.signInSkippable = signInSkippable;
        this.supportPhone = supportPhone;
        this.supportEmail = supportEmail;
        this.socialFacebook = socialFacebook;
        this.socialInstagram = socialInstagram;
        this.socialTelegram = socialTelegram;
        this.socialTwitter = socialTwitter;
        this.socialLinkedin = socialLinkedin;
        this.socialAparat = socialAparat;
        this.token = token;
        this.appId = appId;
        this.showCorona = showCorona;
        this.cdnUrl = cdnUrl;
        this.permissions = permissions;
        // The null check avoids unboxing a null Long, which would throw NullPointerException.
        this.permissionFlags = new Timestamp(permissions != null ? permissions.longValue() : 0L);
    }

    /** The same config with another token (the login stores the user's access token so). */
    public ConfigModel2 copy(String token) {
        // Going through the full constructor recomputes permissionFlags from the same permissions
        // and leaves this object unchanged. A null token is accepted and gives a copy whose token
        // is null.
        return new ConfigModel2(routeUrl, routingCheckingMillis, configUpdateMillis, analyticsDownSample, androidDirectDownloadUrl, bazaarUrl, gPlayUrl, androidVersionName, androidVersionCode, androidVersionCodeIsForce, signInStartup, signInSkippable, supportPhone, supportEmail, socialFacebook, socialInstagram, socialTelegram, socialTwitter, socialLinkedin, socialAparat, token, appId, showCorona, cdnUrl, permissions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make the
        // comparison asymmetric.
        if (!(obj instanceof ConfigModel2)) {
            return false;
        }
        ConfigModel2 configModel = (ConfigModel2) obj;
        // Checks the 25 constructor fields in constructor order and returns false at the first
        // pair that fails. permissionFlags is skipped because it is derived from permissions,
        // which is checked.
        if (!k.a(this.routeUrl, configModel.routeUrl) || !k.a(this.routingCheckingMillis, configModel.routingCheckingMillis) || !k.a(this.configUpdateMillis, configModel.configUpdateMillis) || !k.a(this.analyticsDownSample, configModel.analyticsDownSample) || !k.a(this.androidDirectDownloadUrl, configModel.androidDirectDownloadUrl) || !k.a(this.bazaarUrl, configModel.bazaarUrl) || !k.a(this.gPlayUrl, configModel.gPlayUrl) || !k.a(this.androidVersionName, configModel.androidVersionName) || !k.a(this.androidVersionCode, configModel.androidVersionCode) || !k.a(this.androidVersionCodeIsForce, configModel.androidVersionCodeIsForce) || !k.a(this.signInStartup, configModel.signInStartup) || !k.a(this.signInSkippable, configModel.signInSkippable) || !k.a(this.supportPhone, configModel.supportPhone) || !k.a(this.supportEmail, configModel.supportEmail) || !k.a(this.socialFacebook, configModel.socialFacebook) || !k.a(this.socialInstagram, configModel.socialInstagram) || !k.a(this.socialTelegram, configModel.socialTelegram) || !k.a(this.socialTwitter, configModel.socialTwitter) || !k.a(this.socialLinkedin, configModel.socialLinkedin) || !k.a(this.socialAparat, configModel.socialAparat) || !k.a(this.token, configModel.token) || !k.a(this.appId, configModel.appId) || !k.a(this.showCorona, configModel.showCorona) || !k.a(this.cdnUrl, configModel.cdnUrl) || !k.a(this.permissions, configModel.permissions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over the same fields in the same order as equals, with null
        // counting as 0; int overflow simply wraps. Example: with every field null except
        // permissions = 5L, each step keeps 0 and the last adds 5, so the result is 5. With only
        // cdnUrl set, to a string whose hash is h, the result is h * 31.
        int hashCode = this.routeUrl != null ? this.routeUrl.hashCode() : 0;
        hashCode = hashCode * 31 + (this.routingCheckingMillis != null ? this.routingCheckingMillis.hashCode() : 0);
        hashCode = hashCode * 31 + (this.configUpdateMillis != null ? this.configUpdateMillis.hashCode() : 0);
        hashCode = hashCode * 31 + (this.analyticsDownSample != null ? this.analyticsDownSample.hashCode() : 0);
        hashCode = hashCode * 31 + (this.androidDirectDownloadUrl != null ? this.androidDirectDownloadUrl.hashCode() : 0);
        hashCode = hashCode * 31 + (this.bazaarUrl != null ? this.bazaarUrl.hashCode() : 0);
        hashCode = hashCode * 31 + (this.gPlayUrl != null ? this.gPlayUrl.hashCode() : 0);
        hashCode = hashCode * 31 + (this.androidVersionName != null ? this.androidVersionName.hashCode() : 0);
        hashCode = hashCode * 31 + (this.androidVersionCode != null ? this.androidVersionCode.hashCode() : 0);
        hashCode = hashCode * 31 + (this.androidVersionCodeIsForce != null ? this.androidVersionCodeIsForce.hashCode() : 0);
        hashCode = hashCode * 31 + (this.signInStartup != null ? this.signInStartup.hashCode() : 0);
        hashCode = hashCode * 31 + (this.signInSkippable != null ? this.signInSkippable.hashCode() : 0);
        hashCode = hashCode * 31 + (this.supportPhone != null ? this.supportPhone.hashCode() : 0);
        hashCode = hashCode * 31 + (this.supportEmail != null ? this.supportEmail.hashCode() : 0);
        hashCode = hashCode * 31 + (this.socialFacebook != null ? this.socialFacebook.hashCode() : 0);
        hashCode = hashCode * 31 + (this.socialInstagram != null ? this.socialInstagram.hashCode() : 0);
        hashCode = hashCode * 31 + (this.socialTelegram != null ? this.socialTelegram.hashCode() : 0);
        hashCode = hashCode * 31 + (this.socialTwitter != null ? this.socialTwitter.hashCode() : 0);
        hashCode = hashCode * 31 + (this.socialLinkedin != null ? this.socialLinkedin.hashCode() : 0);
        hashCode = hashCode * 31 + (this.socialAparat != null ? this.socialAparat.hashCode() : 0);
        hashCode = hashCode * 31 + (this.token != null ? this.token.hashCode() : 0);
        hashCode = hashCode * 31 + (this.appId != null ? this.appId.hashCode() : 0);
        hashCode = hashCode * 31 + (this.showCorona != null ? this.showCorona.hashCode() : 0);
        hashCode = hashCode * 31 + (this.cdnUrl != null ? this.cdnUrl.hashCode() : 0);
        return hashCode * 31 + (this.permissions != null ? this.permissions.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists each constructor field as name=value in constructor order, including the token;
        // permissionFlags is not printed.
        return "ConfigModel(routeUrl=" + this.routeUrl + ", routingCheckingMillis=" + this.routingCheckingMillis + ", configUpdateMillis=" + this.configUpdateMillis + ", analyticsDownSample=" + this.analyticsDownSample + ", androidDirectDownloadUrl=" + this.androidDirectDownloadUrl + ", bazaarUrl=" + this.bazaarUrl + ", gPlayUrl=" + this.gPlayUrl + ", androidVersionName=" + this.androidVersionName + ", androidVersionCode=" + this.androidVersionCode + ", androidVersionCodeIsForce=" + this.androidVersionCodeIsForce + ", signInStartup=" + this.signInStartup + ", signInSkippable=" + this.signInSkippable + ", supportPhone=" + this.supportPhone + ", supportEmail=" + this.supportEmail + ", socialFacebook=" + this.socialFacebook + ", socialInstagram=" + this.socialInstagram + ", socialTelegram=" + this.socialTelegram + ", socialTwitter=" + this.socialTwitter + ", socialLinkedin=" + this.socialLinkedin + ", socialAparat=" + this.socialAparat + ", token=" + this.token + ", appId=" + this.appId + ", showCorona=" + this.showCorona + ", cdnUrl=" + this.cdnUrl + ", permissions=" + this.permissions + ")";
    }

}
