/*
 * Holds 25 nullable settings values as an immutable object: sixteen strings, five Integers, three
 * Longs and one Boolean. Every field takes part in equals, hashCode and toString, each time in
 * constructor parameter order rather than the declaration order used here. Nothing is validated or
 * defaulted, so any field can be null and code that reads it has to supply its own fallback.
 * Adding a field means updating the constructor and all three methods; otherwise two configs that
 * differ only in that field will compare equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Config {
    public final String androidDirectDownloadUrl;
    /**
     * Typed as Long rather than Integer, so comparing it through equals with a boxed Integer of
     * the same number gives false, because Long.equals accepts only another Long.
     */
    public final Long androidVersionCode;
    public final Long androidVersionCodeIsForce;
    public final String androidVersionName;
    /**
     * Integer fields are boxed so that an absent value (null) stays distinct from 0; unboxing one
     * that is null throws NullPointerException.
     */
    public final Integer analyticsDownSample;
    public final String appId;
    public final String bazaarUrl;
    /**
     * URL-named strings such as this one are stored as plain text; nothing here checks their
     * format, trims them or resolves them.
     */
    public final String cdnUrl;
    public final Integer configUpdateMillis;
    public final String gPlayUrl;
    public final Long permissions;
    public final String routeUrl;
    public final Integer routingCheckingMillis;
    /**
     * The only Boolean field; null, true and false are three distinct states for equals and hash
     * (0, 1231 and 1237).
     */
    public final Boolean showCorona;
    /**
     * Typed as Integer rather than Boolean, so null, 0 and any other number are all distinct
     * values for equality.
     */
    public final Integer signInSkippable;
    public final Integer signInStartup;
    /**
     * Social and support strings are kept exactly as given; an empty string and null are distinct
     * values for equals and hashing.
     */
    public final String socialAparat;
    public final String socialFacebook;
    public final String socialInstagram;
    public final String socialLinkedin;
    public final String socialTelegram;
    public final String socialTwitter;
    public final String supportEmail;
    public final String supportPhone;
    /**
     * Included in toString like every other field, so logging a Config writes this value out in
     * full.
     */
    public final String token;

    /**
     * Twenty-five positional parameters with long runs of adjacent String and Integer types, so
     * misordered arguments compile without error. The assignment order below is the order that
     * equals and hashCode follow.
     */
    public Config(String routeUrl, Integer routingCheckingMillis, Integer configUpdateMillis, Integer analyticsDownSample, String androidDirectDownloadUrl, String bazaarUrl, String gPlayUrl, String androidVersionName, Long androidVersionCode, Long androidVersionCodeIsForce, Integer signInStartup, Integer signInSkippable, String supportPhone, String supportEmail, String socialFacebook, String socialInstagram, String socialTelegram, String socialTwitter, String socialLinkedin, String socialAparat, String token, String appId, Boolean showCorona, String cdnUrl, Long permissions) {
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
    }

    /**
     * Two configs are equal only when all 25 fields match; an object of any other class, or null,
     * fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Config) {
                Config config = (Config) other;
                // Stops at the first differing field in constructor order; null matches only null,
                // and a boxed number matches only the same boxed type with the same value.
                if (Intrinsics.areEqual(this.routeUrl, config.routeUrl) && Intrinsics.areEqual(this.routingCheckingMillis, config.routingCheckingMillis) && Intrinsics.areEqual(this.configUpdateMillis, config.configUpdateMillis) && Intrinsics.areEqual(this.analyticsDownSample, config.analyticsDownSample) && Intrinsics.areEqual(this.androidDirectDownloadUrl, config.androidDirectDownloadUrl) && Intrinsics.areEqual(this.bazaarUrl, config.bazaarUrl) && Intrinsics.areEqual(this.gPlayUrl, config.gPlayUrl) && Intrinsics.areEqual(this.androidVersionName, config.androidVersionName) && Intrinsics.areEqual(this.androidVersionCode, config.androidVersionCode) && Intrinsics.areEqual(this.androidVersionCodeIsForce, config.androidVersionCodeIsForce) && Intrinsics.areEqual(this.signInStartup, config.signInStartup) && Intrinsics.areEqual(this.signInSkippable, config.signInSkippable) && Intrinsics.areEqual(this.supportPhone, config.supportPhone) && Intrinsics.areEqual(this.supportEmail, config.supportEmail) && Intrinsics.areEqual(this.socialFacebook, config.socialFacebook) && Intrinsics.areEqual(this.socialInstagram, config.socialInstagram) && Intrinsics.areEqual(this.socialTelegram, config.socialTelegram) && Intrinsics.areEqual(this.socialTwitter, config.socialTwitter) && Intrinsics.areEqual(this.socialLinkedin, config.socialLinkedin) && Intrinsics.areEqual(this.socialAparat, config.socialAparat) && Intrinsics.areEqual(this.token, config.token) && Intrinsics.areEqual(this.appId, config.appId) && Intrinsics.areEqual(this.showCorona, config.showCorona) && Intrinsics.areEqual(this.cdnUrl, config.cdnUrl) && Intrinsics.areEqual(this.permissions, config.permissions)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String routeUrl = this.routeUrl;
        // i holds the last field's hash and stays 0 when permissions is null.
        int i = 0;
        // Starts the 31-based running hash with routeUrl, counting 0 for null.
        int withRouteUrl = (routeUrl != null ? routeUrl.hashCode() : 0) * 31;
        Integer routingCheckingMillis = this.routingCheckingMillis;
        // Each step adds the next field's hash, or 0 for null, then multiplies by 31, and int
        // overflow wraps silently. For example, a config whose only set field is cdnUrl "a" hashes
        // to 97 * 31 = 3007.
        int withRoutingCheckingMillis = (withRouteUrl + (routingCheckingMillis != null ? routingCheckingMillis.hashCode() : 0)) * 31;
        Integer configUpdateMillis = this.configUpdateMillis;
        int withConfigUpdateMillis = (withRoutingCheckingMillis + (configUpdateMillis != null ? configUpdateMillis.hashCode() : 0)) * 31;
        Integer analyticsDownSample = this.analyticsDownSample;
        int withAnalyticsDownSample = (withConfigUpdateMillis + (analyticsDownSample != null ? analyticsDownSample.hashCode() : 0)) * 31;
        String androidDirectDownloadUrl = this.androidDirectDownloadUrl;
        int withAndroidDirectDownloadUrl = (withAnalyticsDownSample + (androidDirectDownloadUrl != null ? androidDirectDownloadUrl.hashCode() : 0)) * 31;
        String bazaarUrl = this.bazaarUrl;
        int withBazaarUrl = (withAndroidDirectDownloadUrl + (bazaarUrl != null ? bazaarUrl.hashCode() : 0)) * 31;
        String gPlayUrl = this.gPlayUrl;
        int withGPlayUrl = (withBazaarUrl + (gPlayUrl != null ? gPlayUrl.hashCode() : 0)) * 31;
        String androidVersionName = this.androidVersionName;
        int withAndroidVersionName = (withGPlayUrl + (androidVersionName != null ? androidVersionName.hashCode() : 0)) * 31;
        Long androidVersionCode = this.androidVersionCode;
        // Long.hashCode folds the high and low 32 bits with XOR, so androidVersionCode 5
        // contributes 5, and values beyond the int range still mix in their upper half.
        int withAndroidVersionCode = (withAndroidVersionName + (androidVersionCode != null ? androidVersionCode.hashCode() : 0)) * 31;
        Long androidVersionCodeIsForce = this.androidVersionCodeIsForce;
        // androidVersionCodeIsForce is combined exactly like androidVersionCode right after it, so
        // swapping the two values usually changes the hash.
        int withAndroidVersionCodeIsForce = (withAndroidVersionCode + (androidVersionCodeIsForce != null ? androidVersionCodeIsForce.hashCode() : 0)) * 31;
        Integer signInStartup = this.signInStartup;
        int withSignInStartup = (withAndroidVersionCodeIsForce + (signInStartup != null ? signInStartup.hashCode() : 0)) * 31;
        Integer signInSkippable = this.signInSkippable;
        int withSignInSkippable = (withSignInStartup + (signInSkippable != null ? signInSkippable.hashCode() : 0)) * 31;
        String supportPhone = this.supportPhone;
        int withSupportPhone = (withSignInSkippable + (supportPhone != null ? supportPhone.hashCode() : 0)) * 31;
        String supportEmail = this.supportEmail;
        int withSupportEmail = (withSupportPhone + (supportEmail != null ? supportEmail.hashCode() : 0)) * 31;
        String socialFacebook = this.socialFacebook;
        int withSocialFacebook = (withSupportEmail + (socialFacebook != null ? socialFacebook.hashCode() : 0)) * 31;
        String socialInstagram = this.socialInstagram;
        int withSocialInstagram = (withSocialFacebook + (socialInstagram != null ? socialInstagram.hashCode() : 0)) * 31;
        String socialTelegram = this.socialTelegram;
        int withSocialTelegram = (withSocialInstagram + (socialTelegram != null ? socialTelegram.hashCode() : 0)) * 31;
        String socialTwitter = this.socialTwitter;
        int withSocialTwitter = (withSocialTelegram + (socialTwitter != null ? socialTwitter.hashCode() : 0)) * 31;
        String socialLinkedin = this.socialLinkedin;
        int withSocialLinkedin = (withSocialTwitter + (socialLinkedin != null ? socialLinkedin.hashCode() : 0)) * 31;
        String socialAparat = this.socialAparat;
        int withSocialAparat = (withSocialLinkedin + (socialAparat != null ? socialAparat.hashCode() : 0)) * 31;
        String token = this.token;
        int withToken = (withSocialAparat + (token != null ? token.hashCode() : 0)) * 31;
        String appId = this.appId;
        int withAppId = (withToken + (appId != null ? appId.hashCode() : 0)) * 31;
        Boolean showCorona = this.showCorona;
        // The Boolean contributes 1231 for true, 1237 for false and 0 for null.
        int withShowCorona = (withAppId + (showCorona != null ? showCorona.hashCode() : 0)) * 31;
        String cdnUrl = this.cdnUrl;
        int withCdnUrl = (withShowCorona + (cdnUrl != null ? cdnUrl.hashCode() : 0)) * 31;
        Long permissions = this.permissions;
        // permissions is the last term and is added without a multiply by 31; for example, a
        // config with only permissions = 7 set hashes to 7.
        if (permissions != null) {
            i = permissions.hashCode();
        }
        return withCdnUrl + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Renders Config(name=value, ...) in constructor order, with null printed as the text
        // null, so a missing value and the string "null" read the same.
        sb.append("Config(routeUrl=");
        sb.append(this.routeUrl);
        sb.append(", routingCheckingMillis=");
        sb.append(this.routingCheckingMillis);
        sb.append(", configUpdateMillis=");
        sb.append(this.configUpdateMillis);
        sb.append(", analyticsDownSample=");
        sb.append(this.analyticsDownSample);
        sb.append(", androidDirectDownloadUrl=");
        sb.append(this.androidDirectDownloadUrl);
        sb.append(", bazaarUrl=");
        sb.append(this.bazaarUrl);
        sb.append(", gPlayUrl=");
        sb.append(this.gPlayUrl);
        sb.append(", androidVersionName=");
        sb.append(this.androidVersionName);
        sb.append(", androidVersionCode=");
        sb.append(this.androidVersionCode);
        sb.append(", androidVersionCodeIsForce=");
        sb.append(this.androidVersionCodeIsForce);
        sb.append(", signInStartup=");
        sb.append(this.signInStartup);
        sb.append(", signInSkippable=");
        sb.append(this.signInSkippable);
        sb.append(", supportPhone=");
        sb.append(this.supportPhone);
        sb.append(", supportEmail=");
        sb.append(this.supportEmail);
        sb.append(", socialFacebook=");
        sb.append(this.socialFacebook);
        sb.append(", socialInstagram=");
        sb.append(this.socialInstagram);
        sb.append(", socialTelegram=");
        sb.append(this.socialTelegram);
        sb.append(", socialTwitter=");
        sb.append(this.socialTwitter);
        sb.append(", socialLinkedin=");
        sb.append(this.socialLinkedin);
        sb.append(", socialAparat=");
        sb.append(this.socialAparat);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", showCorona=");
        sb.append(this.showCorona);
        sb.append(", cdnUrl=");
        sb.append(this.cdnUrl);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(")");
        return sb.toString();
    }
}
