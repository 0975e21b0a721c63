package cn.tortaren.www.revision.discover.activity

import android.app.Application

import cn.tortaren.www.revision.data.TangramList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

/**
 * 订阅，专题栏目列表 viewModel
 */
class SubChannelViewModel @Inject constructor(mRepository: SubChannelRepository, application: Application)
    : CriViewModel<TangramList, SubChannelRepository>(mRepository, application)
