/*
 * Turns a configured Retrofit instance into typed HTTP clients, one function per service interface
 * imported from app.api2. Each function only forwards its argument to Retrofit.create with the
 * interface's class, so the returned proxy takes that instance's base URL, HTTP client, converters
 * and call adapters. The object keeps no state of its own, and its functions need no particular
 * call order. Which Retrofit instance each service gets is decided entirely by the caller; the
 * VAST provider is the one that expects a differently configured instance.
 */
package app.api

import app.api2.AdApi
import app.api2.AdImpressionApi
import app.api2.AdSettingApi
import app.api2.AppUpdateApi
import app.api2.AroundMeApi
import app.api2.AuthApi
import app.api2.BillPaymentApi
import app.api2.BloodPressureApi
import app.api2.DraveTorApi
import app.api2.CalendarSettingApi
import app.api2.CampaignApi
import app.api2.ChargeApi
import app.api2.CharityApi
import app.api2.DeviceIdentifierApi
import app.api2.DiscountApi
import app.api2.ExchangeRateApi
import app.api2.FavoriteToolApi
import app.api2.GameApi
import app.api2.GeneralSettingApi
import app.api2.HealthProfileApi
import app.api2.HeartBeatApi
import app.api2.InternetPackageApi
import app.api2.MenuPageApi
import app.api2.MissionApi
import app.api2.NewsApi
import app.api2.NoteApi
import app.api2.NotaryApi
import app.api2.PointApi
import app.api2.PredictionApi
import app.api2.ReferralApi
import app.api2.RetrofitProfileInterface
import app.api2.ShopApi
import app.api2.TmkApi
import app.api2.TransactionApi
import app.api2.SeldaNexApi
import app.api2.UserActivityApi
import app.api2.VastApi
import app.api2.VideoBoardApi
import app.api2.WalletApi
import app.api2.WebTokenApi
import app.api2.WeightApi
import retrofit2.Retrofit

/**
 * As a Kotlin object there is one shared instance, and its functions are called as
 * ApiServiceFactory.provideX. Nothing is cached here, because Retrofit.create builds a new proxy
 * on every call. Calling a provider twice therefore gives two distinct but equivalent clients, and
 * keeping one per service is up to the caller.
 */
object ApiServiceFactory {

    /**
     * Retrofit.create throws IllegalArgumentException for a class that is not an interface. Bad
     * endpoint annotations show up either here, if the Retrofit instance validates eagerly, or on
     * the first call of the faulty method.
     */
    fun provideMenuPageApi(retrofit: Retrofit): MenuPageApi {
        return retrofit.create(MenuPageApi::class.java)
    }

    fun provideMissionApi(retrofit: Retrofit): MissionApi {
        return retrofit.create(MissionApi::class.java)
    }

    fun provideNewsApi(retrofit: Retrofit): NewsApi {
        return retrofit.create(NewsApi::class.java)
    }

    fun providePointApi(retrofit: Retrofit): PointApi {
        return retrofit.create(PointApi::class.java)
    }

    fun providePredictionApi(retrofit: Retrofit): PredictionApi {
        return retrofit.create(PredictionApi::class.java)
    }

    fun provideRetrofitProfileInterface(retrofit: Retrofit): RetrofitProfileInterface {
        return retrofit.create(RetrofitProfileInterface::class.java)
    }

    fun provideTmkApi(retrofit: Retrofit): TmkApi {
        return retrofit.create(TmkApi::class.java)
    }

    fun provideSeldaNexApi(retrofit: Retrofit): SeldaNexApi {
        return retrofit.create(SeldaNexApi::class.java)
    }

    fun provideUserActivityApi(retrofit: Retrofit): UserActivityApi {
        return retrofit.create(UserActivityApi::class.java)
    }

    fun provideVideoBoardApi(retrofit: Retrofit): VideoBoardApi {
        return retrofit.create(VideoBoardApi::class.java)
    }

    // Uses the XML-converting Retrofit instance
    fun provideVastApi(retrofitXml: Retrofit): VastApi {
        // The parameter is a plain Retrofit, like every other provider's, so the compiler cannot
        // tell the two instances apart. Passing the JSON-configured one would still compile, and
        // the wrong converter would only show at run time when responses are parsed.
        return retrofitXml.create(VastApi::class.java)
    }

    fun provideWalletApi(retrofit: Retrofit): WalletApi {
        return retrofit.create(WalletApi::class.java)
    }

    fun provideWebTokenApi(retrofit: Retrofit): WebTokenApi {
        return retrofit.create(WebTokenApi::class.java)
    }

    fun provideTransactionApi(retrofit: Retrofit): TransactionApi {
        return retrofit.create(TransactionApi::class.java)
    }

    fun provideWeightApi(retrofit: Retrofit): WeightApi {
        return retrofit.create(WeightApi::class.java)
    }

    fun provideAppUpdateApi(retrofit: Retrofit): AppUpdateApi {
        return retrofit.create(AppUpdateApi::class.java)
    }

    fun provideBillPaymentApi(retrofit: Retrofit): BillPaymentApi {
        return retrofit.create(BillPaymentApi::class.java)
    }

    fun provideBloodPressureApi(retrofit: Retrofit): BloodPressureApi {
        return retrofit.create(BloodPressureApi::class.java)
    }

    fun provideCalendarSettingApi(retrofit: Retrofit): CalendarSettingApi {
        return retrofit.create(CalendarSettingApi::class.java)
    }

    fun provideChargeApi(retrofit: Retrofit): ChargeApi {
        return retrofit.create(ChargeApi::class.java)
    }

    fun provideCharityApi(retrofit: Retrofit): CharityApi {
        return retrofit.create(CharityApi::class.java)
    }

    fun provideNotaryApi(retrofit: Retrofit): NotaryApi {
        return retrofit.create(NotaryApi::class.java)
    }

    fun provideHealthProfileApi(retrofit: Retrofit): HealthProfileApi {
        return retrofit.create(HealthProfileApi::class.java)
    }

    fun provideHeartBeatApi(retrofit: Retrofit): HeartBeatApi {
        return retrofit.create(HeartBeatApi::class.java)
    }

    fun provideInternetPackageApi(retrofit: Retrofit): InternetPackageApi {
        return retrofit.create(InternetPackageApi::class.java)
    }

    fun provideGeneralSettingApi(retrofit: Retrofit): GeneralSettingApi {
        return retrofit.create(GeneralSettingApi::class.java)
    }

    fun provideNoteApi(retrofit: Retrofit): NoteApi {
        return retrofit.create(NoteApi::class.java)
    }

    fun provideAdApi(retrofit: Retrofit): AdApi {
        return retrofit.create(AdApi::class.java)
    }

    fun provideAdImpressionApi(retrofit: Retrofit): AdImpressionApi {
        return retrofit.create(AdImpressionApi::class.java)
    }

    fun provideAdSettingApi(retrofit: Retrofit): AdSettingApi {
        return retrofit.create(AdSettingApi::class.java)
    }

    fun provideAroundMeApi(retrofit: Retrofit): AroundMeApi {
        return retrofit.create(AroundMeApi::class.java)
    }

    /**
     * No headers, tokens or interceptors are added at this level for AuthApi or any other service.
     * Whatever the calls need comes from the HTTP client configured in the given Retrofit
     * instance, or from the interface's own annotations and parameters.
     */
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    fun provideDraveTorApi(retrofit: Retrofit): DraveTorApi {
        return retrofit.create(DraveTorApi::class.java)
    }

    fun provideCampaignApi(retrofit: Retrofit): CampaignApi {
        return retrofit.create(CampaignApi::class.java)
    }

    fun provideDeviceIdentifierApi(retrofit: Retrofit): DeviceIdentifierApi {
        return retrofit.create(DeviceIdentifierApi::class.java)
    }

    fun provideDiscountApi(retrofit: Retrofit): DiscountApi {
        return retrofit.create(DiscountApi::class.java)
    }

    fun provideExchangeRateApi(retrofit: Retrofit): ExchangeRateApi {
        return retrofit.create(ExchangeRateApi::class.java)
    }

    fun provideFavoriteToolApi(retrofit: Retrofit): FavoriteToolApi {
        return retrofit.create(FavoriteToolApi::class.java)
    }

    fun provideGameApi(retrofit: Retrofit): GameApi {
        return retrofit.create(GameApi::class.java)
    }

    fun provideShopApi(retrofit: Retrofit): ShopApi {
        return retrofit.create(ShopApi::class.java)
    }

    /**
     * A new service is added by importing its interface and writing one more function of this
     * shape. The caller must pass the Retrofit instance whose converters match that service's
     * response format.
     */
    fun provideReferralApi(retrofit: Retrofit): ReferralApi {
        return retrofit.create(ReferralApi::class.java)
    }
}
