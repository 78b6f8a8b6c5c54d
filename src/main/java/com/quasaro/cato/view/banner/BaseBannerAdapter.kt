package com.quasaro.cato.view.banner

/**
 * The pages of the app's banners (BannerViewPager, BannerHomeViewPager): each subclass gives the
 * page layout (getLayoutId) and binds one item to it (bindData).
 */
abstract class BaseBannerAdapter<T> : com.zhpan.bannerview.BaseBannerAdapter<T>()
