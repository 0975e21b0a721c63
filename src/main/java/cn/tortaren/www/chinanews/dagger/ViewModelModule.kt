/*
 * Registers the app's ViewModelProvider.Factory and adds each screen's ViewModel to one Dagger
 * multibound map. Every @Binds @IntoMap method contributes one entry. The entry's key is the class
 * named in @ViewModelKey, and its value is that ViewModel, which Dagger builds through whatever
 * binding exists for the parameter's concrete type. Dagger merges all entries into a single map at
 * compile time, so a consumer holding the map can find a ViewModel from the class it is asked for.
 * No method has a body: only the annotations, the parameter type and the return type shape the
 * graph.
 */
package cn.tortaren.www.chinanews.dagger

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import cn.tortaren.www.chinanews.channel.ChannelViewModel
import cn.tortaren.www.chinanews.channel.fragment.model.ChannelFragmentViewModel
import cn.tortaren.www.chinanews.childcomm.ChildCommentViewModel
import cn.tortaren.www.chinanews.city.list.CityListViewModel
import cn.tortaren.www.chinanews.city.menu.MenuCityListViewModel
import cn.tortaren.www.chinanews.city.news.CityNewsViewModel
import cn.tortaren.www.chinanews.comment.fragment.CommentViewModel
import cn.tortaren.www.chinanews.cover.CoverViewModel
import cn.tortaren.www.chinanews.favorite.FavoriteViewModel
import cn.tortaren.www.chinanews.feedback.FeedbackViewModel
import cn.tortaren.www.chinanews.history.HistoryViewModel
import cn.tortaren.www.chinanews.inchina.InChinaViewModel
import cn.tortaren.www.chinanews.language.edit.EditLanguageViewModel
import cn.tortaren.www.chinanews.language.parent.ParentLanguageViewModel
import cn.tortaren.www.chinanews.language.set.SetLanguageViewModel
import cn.tortaren.www.chinanews.live.LiveViewModel
import cn.tortaren.www.chinanews.live.child.LiveChildViewModel
import cn.tortaren.www.chinanews.live.program.ProgramViewModel
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailViewModel
import cn.tortaren.www.chinanews.menu.MenuViewModel
import cn.tortaren.www.chinanews.message.MessageViewModel
import cn.tortaren.www.chinanews.newsDetail.NewsDetailViewModel
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailViewModel
import cn.tortaren.www.chinanews.personal.PersonViewModel
import cn.tortaren.www.chinanews.personal.center.PersonCenterViewModel
import cn.tortaren.www.chinanews.personal.grow.GrowViewModel
import cn.tortaren.www.chinanews.personal.integral.IntegralViewModel
import cn.tortaren.www.chinanews.personal.level.LevelViewModel
import cn.tortaren.www.chinanews.personal.sign.SignViewModel
import cn.tortaren.www.chinanews.personal.task.TaskViewModel
import cn.tortaren.www.chinanews.splash.SplashViewModel
import cn.tortaren.www.chinanews.topline.TopLineFragmentViewModel
import cn.tortaren.www.revision.HomeViewModel
import cn.tortaren.www.revision.allLanguageLive.AllLanguageViewModel
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListViewModel
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagViewModel
import cn.tortaren.www.revision.discover.DiscoverViewModel
import cn.tortaren.www.revision.discover.activity.SubChannelViewModel
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsViewModel
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerViewModel
import cn.tortaren.www.revision.discover.listfragment.DiscoverListViewModel
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderViewModel
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdViewModel
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsViewModel
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectViewModel
import cn.tortaren.www.revision.favorite.NewFavoriteViewModel
import cn.tortaren.www.revision.follow.FollowViewModel
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseViewModel
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelViewModel
import cn.tortaren.www.revision.live.NewLiveViewModel
import cn.tortaren.www.revision.live.child.NewLiveChildViewModel
import cn.tortaren.www.revision.live.edition.ProgramHomeViewModel
import cn.tortaren.www.revision.live.history.RadioHistoryViewModel
import cn.tortaren.www.revision.live.hot.RadioHotViewModel
import cn.tortaren.www.revision.live.radiolist.RadioListViewModel
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerViewModel
import cn.tortaren.www.revision.manylanguages.ManyLanguagesViewModel
import cn.tortaren.www.revision.manylanguages.Test.NewManyViewModel
import cn.tortaren.www.revision.menu.NewMenuViewModel
import cn.tortaren.www.revision.mine.minecenter.MineCenterViewModel
import cn.tortaren.www.revision.search.NewSearchViewModel
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentViewModel
import cn.tortaren.www.revision.search.fragment.first.SearchFirstViewModel
import cn.tortaren.www.revision.tangramList.TangramFragmentViewModel
import cn.tortaren.www.revision.video.VideoViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import www.tortaren.cn.library.annotation.ViewModelKey
import www.crionline.cn.library.data.factory.CriViewModelFactory

/**
 * Des:管理着所有的ViewModel
 */
@Module
abstract class ViewModelModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: CriViewModelFactory): ViewModelProvider.Factory

    //桥接ViewModelFactory
    @Binds
    @IntoMap
    @ViewModelKey(CoverViewModel::class)
    internal abstract fun bindCoverViewModel(mCoverViewModel: CoverViewModel):ViewModel
    /**
     * Follows the same pattern as the Cover entry. For example, a map lookup with
     * HomeViewModel::class finds this entry and yields a HomeViewModel typed only as ViewModel, so
     * whoever reads the map must cast it back to the requested type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindHomeViewModel(mHomeViewModel: HomeViewModel):ViewModel
    /**
     * The key and the parameter must name the same class. Dagger does not compare them: if
     * EveryDayLeaderViewModel::class keyed some other ViewModel subtype, the build would still
     * pass and a lookup would return an instance of the wrong class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EveryDayLeaderViewModel::class)
    internal abstract fun bindEveryDayLeaderViewModel(mEveryDayLeaderViewModel: EveryDayLeaderViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MineCenterViewModel::class)
    internal abstract fun bindMineCenterViewModel(mMineCenterViewModel: MineCenterViewModel):ViewModel
    /**
     * Method names appear only in Dagger's generated code. They must differ from each other within
     * this class, but they play no part in lookup, which uses the key alone.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EveryDayNewsViewModel::class)
    internal abstract fun bindEveryDayNewsViewModel(mEveryDayNewsViewModel: EveryDayNewsViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AllLanguageViewModel::class)
    internal abstract fun bindAllLanguageViewModel(mAllLanguageViewModel: AllLanguageViewModel):ViewModel
    /**
     * The method name spells ADViewModel, while the key and parameter use EveryDayAdViewModel.
     * Only the key and parameter reach the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EveryDayAdViewModel::class)
    internal abstract fun bindEveryDayADViewModel(mEveryDayAdViewModel: EveryDayAdViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(EverydaySubjectViewModel::class)
    internal abstract fun bindEverydaySubjectViewModel(mEverydaySubjectViewModel: EverydaySubjectViewModel):ViewModel
    /**
     * A plain map get matches the exact class object. Asking with DiscoverListViewModel::class
     * finds only this entry, never the DiscoverViewModel entry below, whatever the relation
     * between the two types.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiscoverListViewModel::class)
    internal abstract fun bindDiscoverListViewModel(mDiscoverListViewModel: DiscoverListViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel::class)
    internal abstract fun bindDiscoverViewModel(mDiscoverViewModel: DiscoverViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SubBannerViewModel::class)
    internal abstract fun bindSubBannerViewModel(mSubBannerViewModel: SubBannerViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SubChannelViewModel::class)
    internal abstract fun bindSubChannelViewModel(mSubChannelViewModel: SubChannelViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(FollowViewModel::class)
    internal abstract fun bindFollowViewModel(mFollowViewModel: FollowViewModel):ViewModel
    /**
     * NewFavoriteViewModel and the FavoriteViewModel further down are separate classes and
     * therefore separate keys; both entries live in the map side by side.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewFavoriteViewModel::class)
    internal abstract fun bindNewFavoriteViewModel(mNewFavoriteViewModel: NewFavoriteViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(NewLiveViewModel::class)
    internal abstract fun bindNewLiveViewModel(mNewLiveViewModel: NewLiveViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(ChannelBaseViewModel::class)
    internal abstract fun bindChannelBaseViewModel(mChannelBaseViewModel: ChannelBaseViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(NewChannelViewModel::class)
    internal abstract fun bindNewChannelViewModel(mNewChannelViewModel: NewChannelViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(NewSearchFragmentViewModel::class)
    internal abstract fun bindNewSearchFragmentViewModel(mNewSearchFragmentViewModel: NewSearchFragmentViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(NewSearchViewModel::class)
    internal abstract fun bindNewSearchViewModel(mNewSearchViewModel: NewSearchViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SearchFirstViewModel::class)
    internal abstract fun bindSearchFirstViewModel(mSearchFirstViewModel: SearchFirstViewModel):ViewModel
    /**
     * Removing any one of these methods removes only its key. A later request for that class then
     * finds no entry, and Dagger cannot detect that at compile time because it never sees the
     * lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    internal abstract fun bindMenuViewModel(menuViewModel: MenuViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(ProgramHomeViewModel::class)
    internal abstract fun bindProgramHomeViewModel(mProgramHomeViewModel: ProgramHomeViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(RadioHistoryViewModel::class)
    internal abstract fun bindRadioHistoryViewModel(mRadioHistoryViewModel: RadioHistoryViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(NewMenuViewModel::class)
    internal abstract fun bindNewMenuViewModel(mNewMenuViewModel: NewMenuViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(NewManyViewModel::class)
    internal abstract fun bindNewManyViewModel(mNewManyViewModel: NewManyViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(ManyLanguagesViewModel::class)
    internal abstract fun bindManyLanguagesViewModel(mManyLanguagesViewModel: ManyLanguagesViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(InChinaViewModel::class)
    internal abstract fun bindInChinaViewModel(mViewModel: InChinaViewModel):ViewModel
    /**
     * NewLiveChildViewModel and the LiveChildViewModel below are separate keys. Changing one entry
     * leaves the other's lookups untouched.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewLiveChildViewModel::class)
    internal abstract fun bindNewLiveChildViewModel(mNewLiveChildViewModel: NewLiveChildViewModel):ViewModel

    /**
     * The method name says News, but the key and the bound type are ChannelFragmentViewModel, so
     * lookups for ChannelFragmentViewModel::class reach this entry. No key named NewsViewModel is
     * registered in this class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChannelFragmentViewModel::class)
    internal abstract fun bindNewsViewModel(mViewModel: ChannelFragmentViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelViewModel::class)
    internal abstract fun bindChannelViewModel(mChannelViewModel: ChannelViewModel):ViewModel

    /**
     * The key is TopLineFragmentViewModel although the method is named bindTopLineViewModel.
     * Searching by method name will not reveal which key exists, so check the annotation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TopLineFragmentViewModel::class)
    internal abstract fun bindTopLineViewModel(mTopLineViewModel: TopLineFragmentViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsDetailViewModel::class)
    internal abstract fun bindNewsDetailViewModel(mNewsDetailViewModel: NewsDetailViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelDetailsViewModel::class)
    internal abstract fun bindChannelDetailsViewModel(mChannelDetailsViewModel: ChannelDetailsViewModel):ViewModel

    /**
     * This entry is keyed by CityNewsViewModel. CityListViewModel and MenuCityListViewModel each
     * have their own entries, so the three city-related screens never share a map slot.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CityNewsViewModel::class)
    internal abstract fun bindCityViewModel(mCityNewsViewModel: CityNewsViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel::class)
    internal abstract fun bindCommentViewModel(mCommentViewModel: CommentViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChildCommentViewModel::class)
    internal abstract fun bindChildCommentViewModel(mChildCommentViewModel: ChildCommentViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OtherNewsDetailViewModel::class)
    internal abstract fun bindOtherNewsDetailViewModel(mOtherNewsDetailViewModel: OtherNewsDetailViewModel):ViewModel

    /**
     * The method name mentions Fragment, but the entry simply binds LiveViewModel under its own
     * class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveViewModel::class)
    internal abstract fun bindLiveFragmentViewModel(mLiveViewModel: LiveViewModel): ViewModel
    
    @Binds
    @IntoMap
    @ViewModelKey(LiveChildViewModel::class)
    internal abstract fun bindLiveChildFragmentViewModel(mLiveChildViewModel: LiveChildViewModel): ViewModel
    
    @Binds
    @IntoMap
    @ViewModelKey(ProgramDetailViewModel::class)
    internal abstract fun bindLiveProgramDetailViewModel(mProgramDetailViewModel: ProgramDetailViewModel): ViewModel

    /**
     * This ProgramViewModel is the one imported from the live.program package. A different class
     * with the same simple name, from chinanews.program, is bound at the end of the class. The two
     * do not clash because classes from different packages are distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProgramViewModel::class)
    internal abstract fun bindLiveProgramViewModel(mProgramViewModel: ProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuCityListViewModel::class)
    internal abstract fun bindMenuCityListViewModel(mMenuCityListViewModel: MenuCityListViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(ChangeLanguageListViewModel::class)
    internal abstract fun bindChangeLanguagaListViewModel(mChangeLanguagaListViewModel: ChangeLanguageListViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(ParentLanguageViewModel::class)
    internal abstract fun bindParentLanguageViewModel(mParentLanguageViewModel: ParentLanguageViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(EditLanguageViewModel::class)
    internal abstract fun bindEditLanguagaViewModel(mEditLanguageViewModel: EditLanguageViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SetLanguageViewModel::class)
    internal abstract fun bindSetLanguageViewModel(mSetLanguageViewModel: SetLanguageViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun bindSplashViewModel(mSplashViewModel: SplashViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(Language3DTagViewModel::class)
    internal abstract fun bindLanguage3DTagViewModel(mLanguage3DTagViewModel: Language3DTagViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(TangramFragmentViewModel::class)
    internal abstract fun bindTangramFragmentViewModel(mTangramFragmentViewModel: TangramFragmentViewModel):ViewModel
    /**
     * Each parameter is used only for its type. Renaming mCityListViewModel, or any similar
     * parameter, changes nothing in the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CityListViewModel::class)
    internal abstract fun bindCityListViewModel(mCityListViewModel: CityListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageViewModel::class)
    internal abstract fun bindMessageViewModel(mMessageViewModel: MessageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RadioListViewModel::class)
    internal abstract fun bindRadioListViewModel(mRadioListViewModel: RadioListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RadioPlayerViewModel::class)
    internal abstract fun bindRadioPlayerViewModel(mRadioPlayerViewModel: RadioPlayerViewModel): ViewModel

    /**
     * The list, player and hot radio entries are independent keys. A screen asking for one of them
     * gets exactly that type, with no fallback between them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RadioHotViewModel::class)
    internal abstract fun bindRadioHotViewModel(mRadioHotViewModel: RadioHotViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    internal abstract fun bindVideoViewModel(mVideoViewModel: VideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonCenterViewModel::class)
    internal abstract fun bindPersonCenterViewModel(mPersonCenterViewModel: PersonCenterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    internal abstract fun bindFavoriteViewModel(mFavoriteViewModel: FavoriteViewModel): ViewModel

    /**
     * Registers HistoryViewModel, whose package differs from RadioHistoryViewModel's; the two are
     * separate map keys even though their names overlap.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel::class)
    internal abstract fun bindHistoryViewModel(mHistoryViewModel: HistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    internal abstract fun bindFeedbackViewModel(mFeedbackViewModel: FeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonViewModel::class)
    internal abstract fun bindPersonViewModel(mPersonViewModel: PersonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignViewModel::class)
    internal abstract fun bindSignViewModel(mSignViewModel: SignViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IntegralViewModel::class)
    internal abstract fun bindIntegralViewModel(mIntegralViewModel: IntegralViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LevelViewModel::class)
    internal abstract fun bindLevelViewModel(mLevelViewModel: LevelViewModel): ViewModel

    /**
     * The personal-area entries (sign, integral, level, task, grow) each sit under their own class
     * key. Adding another such screen means one more method in this same three-annotation shape.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaskViewModel::class)
    internal abstract fun bindTaskViewModel(mTaskViewModel: TaskViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(GrowViewModel::class)
    internal abstract fun bindGrowViewModel(mGrowViewModel: GrowViewModel): ViewModel

    /**
     * Fully qualified because the short name ProgramViewModel already refers to the imported
     * live.program class in this file. Writing the short name here would key that same class a
     * second time, and Dagger rejects a duplicate map key at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(cn.tortaren.www.chinanews.program.ProgramViewModel::class)
    internal abstract fun bindProgramViewModel(mProgramViewModel: cn.tortaren.www.chinanews.program.ProgramViewModel): ViewModel
}
