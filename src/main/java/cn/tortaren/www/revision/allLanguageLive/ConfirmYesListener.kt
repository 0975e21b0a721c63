/*
 * Handler for the alert's Yes button. It goes through the builder's owner to open the detail for
 * the owner's position in the banner's voList, then refreshes the adapter. A null mData or voList
 * throws.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.content.DialogInterface

import cn.tortaren.www.revision.data.NewRadioListData

internal class ConfirmYesListener(private val builder: AllLanguageRadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderOnClickClosure1x2x1) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        builder.owner.rvAdapter.banner.mRadioHotFragment.getToDetail(builder.owner.rvAdapter.banner.mData!!.voList!!, builder.owner.position)
        builder.owner.rvAdapter.notifyDataSetChanged()
    }
}
