package cn.tortaren.www.chinanews.news.update

data class UpDate(
    val isUpdate: String,
    val isForce: String,
    val uRL: String,
    val updateContent: String
)
