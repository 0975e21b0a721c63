/*
 * Declares three data tags, DB, REMOTE and CHANGE, and gives them no behaviour here.
 */
package www.tortaren.cn.library.data.repository

enum class DataTag {
    DB, REMOTE, CHANGE
}
