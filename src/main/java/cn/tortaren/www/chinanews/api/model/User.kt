/*
 * Requires every implementer to expose a mutable, non-null c_user_id string.
 */
package cn.tortaren.www.chinanews.api.model

interface User {
  var c_user_id: String
}
