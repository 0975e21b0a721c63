/*
 * Retrofit endpoint that posts a TokenParameter as the body to token.act and emits the TokenModel
 * reply as an RxJava Observable.
 */
package www.tortaren.cn.library.api.service

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import www.tortaren.cn.library.api.TokenModel
import www.tortaren.cn.library.api.parameter.TokenParameter

interface TokenService {
    @POST("token.act")
    fun getToken(@Body mTokenParameter: TokenParameter): Observable<TokenModel>

}
