package cn.tortaren.www.chinanews.api

/**个人菜单参数**/
class PersonalMenuParameter() : RequestCommonParameter(c_method_id = "personalCenter_01")
