package cn.tortaren.www.chinanews.subscribe.base

data class Comment(val id: String,//评论id
                   val cArticle: String,//文稿id
                   val cUserId: String,//用户id
                   val nCommentNum: String,//评论编号
                   val tCommentTime: String,//评论时间
                   val cComments: String,//评论内容
                   val cReview: String,//评论回复
                   val cNickName: String,//昵称
                   val cAvatar: String,//用户头像
                   val isEmpty:String//只有自己头像数据的标志，是的话前面加一空白头像
                   )
