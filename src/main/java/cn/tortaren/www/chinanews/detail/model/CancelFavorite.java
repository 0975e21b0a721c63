package cn.tortaren.www.chinanews.detail.model;

/**
 * 取消收藏
 */

public class CancelFavorite {
}
