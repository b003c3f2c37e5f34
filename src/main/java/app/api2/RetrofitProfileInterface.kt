package app.api2

/**
 * The profile service's Retrofit interface. ApiServiceFactory creates it
 * with retrofit.create and ProfileApiImpl only holds it; neither calls a method, so it declares
 * none (no path is taken from the backend stand-in or a sibling).
 */
interface RetrofitProfileInterface
