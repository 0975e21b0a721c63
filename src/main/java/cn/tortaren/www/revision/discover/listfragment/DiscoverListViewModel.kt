/*
 * View model for the discover list that stores a request id and page index on its repository
 * before a load.
 */
package cn.tortaren.www.revision.discover.listfragment

import android.app.Application

import cn.tortaren.www.revision.data.Subscribe04List

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class DiscoverListViewModel @Inject constructor(mRepository: DiscoverListRepository,application: Application) : CriViewModel<Subscribe04List,DiscoverListRepository>(mRepository,application){

     fun setRequest(id:String,index:String){
          mRepository.id=id
          // Stores the next index, so "0" becomes "1"; an index that is not a number throws
          // NumberFormatException.
          mRepository.index=(index.toInt()+1).toString()
     }
}
