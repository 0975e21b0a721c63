/*
 * Declares an empty class with no members or behavior.
 */
package cn.tortaren.www.chinanews.feature.model

class FeatureList
