/*
 * A generic marker interface with no members, parameterised by the type M.
 */
package www.tortaren.cn.library.data.repository

interface DBListener<M>
