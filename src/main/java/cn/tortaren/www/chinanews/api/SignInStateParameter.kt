/*
 * Adds no fields of its own and only fixes interface id signInState_01.
 */
package cn.tortaren.www.chinanews.api

class SignInStateParameter: RequestCommonParameter(mInterfaceId = "signInState_01")
