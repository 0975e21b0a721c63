/*
 * Exposes a CommentView by delegating all its members to the given one.
 */
package cn.tortaren.www.chinanews.detail.fragment.proxy

import cn.tortaren.www.chinanews.detail.fragment.view.CommentView

class CommentViewProxy(commentView: CommentView) : CommentView by commentView
