/*
 * Keeps only the most recent items in arrival order, dropping from the front once the limit is
 * passed.
 */
package com.umeng.umeng4aplus.ext;

import java.util.LinkedList;

/**
 * @hide
 * 固定长度的队列：offer时超过长度则移除最早的元素
 */
public class FixedQueue<T> {
    private final int mSize;
    private final LinkedList<T> mItems = new LinkedList<T>();

    public FixedQueue(int size) {
        mSize = size;
    }

    /** 加入队尾，超过长度时移除队首 */
    public void offer(T item) {
        mItems.addLast(item);
        // With size 3 holding a, b, c, offering d trims the queue to b, c, d. A size of 0 leaves
        // the queue empty after every offer.
        while (mItems.size() > mSize) {
            mItems.removeFirst();
        }
    }

    /** 第index个元素，越界时为null */
    public T at(int index) {
        if (index < 0 || index >= mItems.size()) {
            return null;
        }
        return mItems.get(index);
    }

    /** 替换第index个元素，越界时不处理 */
    public void setAt(int index, T item) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mItems.set(index, item);
    }
}
