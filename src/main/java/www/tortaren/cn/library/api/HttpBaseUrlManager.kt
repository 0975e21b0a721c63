/*
 * Maps each BASEURL constant to a fixed base URL string. The when is exhaustive, so a new enum
 * constant needs a matching branch or compilation fails; ChangeUrlInterceptor reads the DOMAIN
 * entry here.
 */
package www.tortaren.cn.library.api

/**
 * desc : Retrofit 地址
 */
class HttpBaseUrlManager {
    //站点地址
    enum class BASEURL { HONGKONG,URL60,URL51,URL226, URL99, DOMAIN, TRANSLATION, HANHONGXU, LIYANG,ZHOUCHUNYANG,URL223, TEST }

    companion object {

        fun getBaseUrl(base: BASEURL): String {
            var baseUrl: String
            // Every value ends with a slash, as Retrofit requires of base URLs; some include the
            // /portal/ path and others point at the server root.
            baseUrl = when (base) {
                BASEURL.TRANSLATION -> "http://app-host.example/translation/translate/"
                BASEURL.DOMAIN -> "http://app-host.example:8080/portal/"
                BASEURL.HONGKONG ->"http://203.0.113.1:8080/portal/"
                BASEURL.URL60 ->"http://203.0.113.2:8080/portal/"
                BASEURL.URL51 -> "http://172.16.1.51:8080/portal/"
                BASEURL.URL226 -> "http://203.0.113.3:8080/portal/"
                BASEURL.URL99 -> "http://203.0.113.4/portal/"
                BASEURL.URL223 -> "http://203.0.113.6:8080/portal/"
                BASEURL.TEST -> "http://203.0.113.5:8080/portal/"
                BASEURL.HANHONGXU -> "http://192.168.2.89:8080/"
                BASEURL.LIYANG -> "http://192.168.2.78:8080/portal/"
                BASEURL.ZHOUCHUNYANG -> "http://192.168.2.82:8080/"
            }
            return baseUrl
        }
    }
}
