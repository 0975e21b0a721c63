/*
 * Forwards every member of News to the wrapped instance through Kotlin class delegation and adds
 * no behaviour of its own.
 */
package cn.tortaren.www.chinanews.news.proxy

import cn.tortaren.www.chinanews.news.presenter.News

class NewsProxy(news: News) : News by news
