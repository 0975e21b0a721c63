/*
 * Forwards every Comment call to the wrapped implementation by delegation.
 */
package cn.tortaren.www.chinanews.detail.fragment.proxy

import cn.tortaren.www.chinanews.detail.fragment.presenter.Comment

class CommentProxy(comment: Comment) : Comment by comment
