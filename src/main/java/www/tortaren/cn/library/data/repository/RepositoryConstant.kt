/*
 * Top-level constants: a first page number of 1 and three key strings.
 */
package www.tortaren.cn.library.data.repository

const val FIRST_PAGE = 1
const val NEWS_KEY = "mKey"
const val PAGE_KEY = "mPage"
const val UUID = "mUUID"
