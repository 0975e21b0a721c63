/*
 * Describes one program entry with its audio items and text metadata; every property is nullable
 * and defaults to null, so the no-argument constructor works.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * As a plain class, it compares by reference, not by field values.
 */
open class ProgramVoList(
        var audioList: List<ProgramAudioData>? = null,
        var cCopyright: String? = null,
        var cDescription: String? = null,
        var cImage: String? = null,
        var cOwnerEmail: String? = null,
        var cAuthor: String? = null,
        var cOwnerName: String? = null,
        var cResourceUrl: String? = null,
        var cSubtitle: String? = null,
        var cSummary: String? = null,
        var id: String? = null,
        var isSubscribe: String? = null,
        var cTitle: String? = null
):Serializable
