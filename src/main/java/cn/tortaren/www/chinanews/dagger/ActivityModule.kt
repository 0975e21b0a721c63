/*
 * Registers a Dagger-android injector for each activity and fragment class listed, one abstract
 * method per class. For every method Dagger generates a subcomponent seeded with the returned
 * class and holding the listed modules, and adds its factory to the map that
 * AndroidSupportInjectionModule dispatches from. AppComponent includes this module, so every
 * generated subcomponent is a direct child of the singleton graph and none nests inside another.
 * Method bodies never run; only the return type, the module list and the scope annotation matter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity
import cn.tortaren.www.chinanews.city.list.CityListActivity
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity
import cn.tortaren.www.chinanews.city.news.CityNewsFragment
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment
import cn.tortaren.www.chinanews.cover.CoverActivity
import cn.tortaren.www.chinanews.favorite.FavoriteActivity
import cn.tortaren.www.chinanews.feedback.FeedbackActivity
import cn.tortaren.www.chinanews.history.HistoryActivity
import cn.tortaren.www.chinanews.inchina.InChinaFragment
import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity
import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity
import cn.tortaren.www.chinanews.language.set.SetLanguageActivity
import cn.tortaren.www.chinanews.live.LiveFragment
import cn.tortaren.www.chinanews.live.child.LiveChildActivity
import cn.tortaren.www.chinanews.live.program.ProgramActivity
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity
import cn.tortaren.www.chinanews.menu.chinese.MenuActivity
import cn.tortaren.www.chinanews.message.MessageActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity
import cn.tortaren.www.chinanews.personal.PersonActivity
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity
import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity
import cn.tortaren.www.chinanews.personal.grow.GrowActivity
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity
import cn.tortaren.www.chinanews.personal.level.LevelActivity
import cn.tortaren.www.chinanews.personal.sign.SignActivity
import cn.tortaren.www.chinanews.personal.task.TaskActivity
import cn.tortaren.www.chinanews.program.ProgramFragment
import cn.tortaren.www.chinanews.splash.SplashActivity
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentModule
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectActivity
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectModule
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailModule
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectModule
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailModule
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemModule
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListModule
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectModule
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailModule
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchModule
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailModule
import cn.tortaren.www.chinanews.topline.TopLineFragment
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectModule
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectModule
import cn.tortaren.www.revision.discover.DiscoverFragment
import cn.tortaren.www.revision.discover.activity.SubChannelActivity
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerActivity
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment
import cn.tortaren.www.revision.favorite.NewFavoriteActivity
import cn.tortaren.www.revision.follow.FollowFragment
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment
import cn.tortaren.www.revision.live.NewLiveFragment
import cn.tortaren.www.revision.live.child.NewLiveChildFragment
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity
import cn.tortaren.www.revision.live.history.RadioHistoryActivity
import cn.tortaren.www.revision.live.hot.RadioHotFragment
import cn.tortaren.www.revision.live.radiolist.RadioListActivity
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment
import cn.tortaren.www.revision.menu.NewMenuActivity
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity
import cn.tortaren.www.revision.newsearch.NewSearchSubjectModule
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment
import cn.tortaren.www.revision.recommend.NewSubscriptionListModule
import cn.tortaren.www.revision.search.NewSearchActivity
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment
import cn.tortaren.www.revision.tangramList.TangramFragment
import cn.tortaren.www.revision.video.VideoActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.annotation.FragmentScope

@Module
abstract class ActivityModule {
    /**
     * Each new SplashActivity instance gets a fresh subcomponent with SplashModule installed, so
     * an ActivityScope binding there is shared within that one instance only, and a recreated
     * activity receives new objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun contributeSplashActivity(): SplashActivity

    /*直播模块*/
    @ActivityScope
    @ContributesAndroidInjector(modules = [LiveChild::class])
    abstract fun contributeLiveChildActivity(): LiveChildActivity

    /**
     * MineCenterActivity and PersonCenterActivity further down come from the same package but are
     * distinct classes, each needing its own entry; without one, injecting that class fails at
     * runtime because the dispatcher finds no factory for it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MineCenterModule::class])
    abstract fun contributeMineCenterActivity(): MineCenterActivity

    /**
     * This is the first fragment injector: being declared here rather than inside an activity's
     * module, its subcomponent is a sibling of every activity subcomponent, so it cannot see their
     * ActivityScope bindings, only the singleton graph and its own module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChangeLanguageListModule::class])
    abstract fun contributeChangeLanguageListFragment(): ChangeLanguageListFragment

    /**
     * Dagger ignores the method name, so language3DTagActivity without the contribute prefix works
     * the same; the return type is what keys the injector.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [Language3DTagModule::class])
    abstract fun language3DTagActivity(): Language3DTagActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [VideoActivityViewModel::class])
    abstract fun allVideoActivity(): VideoActivity

    /**
     * AllLanguageDetailViewModel aliases AllLiveDetailActivity to AllLanguageContract.View, which
     * works because the activity being injected is this subcomponent's seed instance, so Dagger
     * already holds it in the graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AllLanguageDetailViewModel::class])
    abstract fun allLanguageModule(): AllLiveDetailActivity
    /*电台module*/

    @ActivityScope
    @ContributesAndroidInjector(modules = [RadioListModule::class])
    abstract fun radioListModule(): RadioListActivity

    /**
     * RadioHistoryActivity is separate from HistoryActivity further down; injectors are looked up
     * by the instance's exact class, not by a supertype, so each class needs its own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [RadioHistoryModule::class])
    abstract fun radioHistoryModule(): RadioHistoryActivity

    /**
     * Fragment-scoped like the other fragment entries; an ActivityScope binding inside
     * RadioHotModule would fail compilation, since a subcomponent accepts only bindings of its own
     * scope or unscoped ones.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RadioHotModule::class])
    abstract fun radioHotModule(): RadioHotFragment

    /**
     * RadioPlayerActivity gets its own subcomponent; anything it shares with the radio list or
     * history screens must come from the singleton graph, because sibling subcomponents share
     * nothing.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [RadioPlayerModule::class])
    abstract fun radioPlayerActivity(): RadioPlayerActivity
    /*专栏*/

    @ActivityScope
    @ContributesAndroidInjector(modules = [EveryDayLeaderModel::class])
    abstract fun contributeEveryDayLeaderActivity(): EveryDayLeaderActivity

    /**
     * EveryDayNewsFragment, like the ad and subject fragments after it, cannot receive
     * EveryDayLeaderActivity's scoped objects from EveryDayLeaderModel, because all four
     * subcomponents are siblings under AppComponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [EveryDayNewsModel::class])
    abstract fun contributeEveryDayNewsFragment(): EveryDayNewsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [EveryDayADModel::class])
    abstract fun contributeEveryDayADFragment(): EveryDayAdFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [EverydaySubjectModel::class])
    abstract fun contributeEverydaySubjectFragment(): EverydaySubjectFragment
    /*个人中心*/

    @ActivityScope
    @ContributesAndroidInjector(modules = [AccountInfo::class])
    abstract fun contributePersonActivity(): PersonActivity

    /**
     * PeronCenter is the module's declared name and must be spelled so here; it configures
     * PersonCenterActivity, separately from the AccountInfo module used for PersonActivity above.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PeronCenter::class])
    abstract fun contributePersonCenterActivity(): PersonCenterActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MenuModule::class])
    abstract fun contributeMenuActivity(): MenuActivity

    /**
     * A second class also named MenuActivity lives in menu.other; the fully qualified return type
     * avoids clashing with the imported menu.chinese one, and the two get separate injectors.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [OtherMenuModule::class])
    abstract fun contributeOtherMenuActivity(): cn.tortaren.www.chinanews.menu.other.MenuActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MenuCityActivity::class])
    abstract fun contributeMenuCityListActivity(): MenuCityListActivity

    /**
     * Level, Integral, Grow, Sign, Task and Favorite below are module names with no Module suffix;
     * having no import, they resolve to classes in this same dagger package.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [Level::class])
    abstract fun contributeLevelActivity(): LevelActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [Integral::class])
    abstract fun contributeIntegralActivity(): IntegralActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [Grow::class])
    abstract fun contributeGrowActivity(): GrowActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [Sign::class])
    abstract fun contributeSignActivity(): SignActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [Task::class])
    abstract fun contributeTaskActivity(): TaskActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [Favorite::class])
    abstract fun contributeFavoriteActivity(): FavoriteActivity

    /**
     * CityActivity is the module for CityListActivity, not an activity; the city fragment below
     * uses the separate CityNews module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CityActivity::class])
    abstract fun contributeCityListActivity(): CityListActivity

    /**
     * CityNewsFragment is contributed at the top level, so it gets nothing from CityListActivity's
     * subcomponent even if hosted by it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CityNews::class])
    abstract fun contributeCityFragment(): CityNewsFragment

    /**
     * The edit, set and parent language screens each get separate subcomponents, so any single
     * object they must share has to be singleton-scoped in AppComponent's modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [EditLanguageModule::class])
    abstract fun contributeEditLanguageActivity(): EditLanguageActivity

    /**
     * ProgramActivity and ProgramDetailActivity use separate modules, ProgramList and
     * ProgramDetail, so a binding in one is not visible to the other.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ProgramList::class])
    abstract fun contributeProgramActivity(): ProgramActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ProgramDetail::class])
    abstract fun contributeProgramDetailActivity(): ProgramDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [History::class])
    abstract fun contributeHistoryActivity(): HistoryActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SetLanguageModule::class])
    abstract fun contributeSetLanguagelActivity(): SetLanguageActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ParentLanguage::class])
    abstract fun contributePActivarentLanguageity(): ParentLanguageActivity

    /**
     * NewsDetailActivity and OtherNewsDetailActivity further down are different classes with
     * different modules; neither injector covers the other.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NewsDetail::class])
    abstract fun contributeNewsDetailActivity(): NewsDetailActivity

    /**
     * ProgramListFragment is the module name here, while the injected fragment is ProgramFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProgramListFragment::class])
    abstract fun contributeProgramFragment(): ProgramFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [FeedbackModel::class])
    abstract fun contributeFeedbackActivity(): FeedbackActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CoverModule::class])
    abstract fun contributeCoverActivity(): CoverActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [LiveFragmentList::class])
    abstract fun contributeLiveFragment(): LiveFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommentList::class])
    abstract fun contributeCommentFragment(): CommentFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TopLine::class])
    abstract fun contributeTopLineFragment(): TopLineFragment

    /**
     * TangramFragment is imported from the revision package, while TangramFragmentModule has no
     * import and so is declared in this dagger package.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TangramFragmentModule::class])
    abstract fun contributeTangramFragment(): TangramFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [InChinaFragmentModule::class])
    abstract fun contributeInChinaFragment(): InChinaFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ChannelFragmentModule::class])
    abstract fun contributeChannelFragment(): ChannelFragment

    /**
     * The subscribe entries take modules imported from each feature's own package, such as
     * SubscriptionDetailModule from subscribe.subscription, rather than from this dagger package.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SubscriptionDetailModule::class])
    abstract fun subsctiptionDetailActivity(): SubscriptionDetailActivity

    /**
     * SubscriptionListFragment, unlike the neighbouring activities, is FragmentScope; changing the
     * annotation breaks compilation if SubscriptionListModule holds FragmentScope bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SubscriptionListModule::class])
    abstract fun subscriptionListFragment(): SubscriptionListFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [CreateSubjectModule::class])
    abstract fun createSubjectActivity(): CreateSubjectActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SubjectDetailModule::class])
    abstract fun subjectDetailActivity(): SubjectDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [RankItemModule::class])
    abstract fun rankingItemActivity(): SubRankingActivity

    /**
     * SearchFirstFragment sits among activity entries but is a fragment, so it carries
     * FragmentScope; its module has no import and lives in this package.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SearchFirstFragmentModule::class])
    abstract fun searchFirstFragment(): SearchFirstFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [TypeDetailModule::class])
    abstract fun typeDetailActivity(): TypeDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TypeSearchModule::class])
    abstract fun typeSearchActivity(): TypeSearchActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [InputSubjectModule::class])
    abstract fun inputSubjectActivity(): InputSubjectActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SearchSubjectModule::class])
    abstract fun searchSubjectActivity(): SearchSubjectActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MessageListModel::class])
    abstract fun contributeMessageActivity(): MessageActivity

    /**
     * EditorSubjectActivity's module is imported from its own creatsubject.editor package, in the
     * same way as the subscribe entries.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [EditorSubjectModule::class])
    abstract fun editorSubjectActivity(): EditorSubjectActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SubjectCommentModule::class])
    abstract fun subjectCommentActivity(): SubjectCommentActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SubNewsDetailModule::class])
    abstract fun subNewsDetailActivity(): SubNewsDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ChildComment::class])
    abstract fun contributeChildCommentActivity(): ChildCommentActivity

    /**
     * OtherNewsDetailActivityViewModel is listed as a module, so its bindings live only in
     * OtherNewsDetailActivity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [OtherNewsDetailActivityViewModel::class])
    abstract fun otherNewsDetailActivity(): OtherNewsDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun contributeHomeActivity(): HomeActivity

    /**
     * MainActivity gets ChannelModule, while the ChannelFragment injector above uses
     * ChannelFragmentModule; the two subcomponents do not share scoped bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ChannelModule::class])
    abstract fun contributeMainActivity(): MainActivity

    /**
     * DiscoverFragment and DiscoverListFragment below each get their own subcomponent even if one
     * displays the other, so DiscoverModel and DiscoverListModel do not see each other's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DiscoverModel::class])
    abstract fun contributeDiscoverFragment(): DiscoverFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [FollowModule::class])
    abstract fun contributeFollowFragment(): FollowFragment

    /**
     * ChannelDetailsFragment sits under the same package path as SubChannelActivity but not in its
     * graph; ChannelDetailsModule is not visible from SubChannelModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChannelDetailsModule::class])
    abstract fun channelDetailsFragment(): ChannelDetailsFragment

    /**
     * Injectors are found by the instance's exact runtime class, so a subclass of
     * ChannelBaseFragment is not covered by this entry and needs its own.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChannelBaseFragmentModule::class])
    abstract fun channelBaseFragment(): ChannelBaseFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [SubChannelModule::class])
    abstract fun subChannelActivity(): SubChannelActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [DiscoverListModel::class])
    abstract fun contributeDiscoverListFragment(): DiscoverListFragment

    /**
     * NewFavoriteActivity and FavoriteActivity above are different classes, each with its own
     * module and injector.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NewFavoriteModule::class])
    abstract fun newFavoriteModule(): NewFavoriteActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SubBannerModule::class])
    abstract fun subBannerActivity(): SubBannerActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [NewMenuModule::class])
    abstract fun newMenuActivity(): NewMenuActivity

    /**
     * NewSearchActivity and NewSearchFragment below get sibling subcomponents, so the fragment
     * cannot take the activity's ActivityScope bindings from NewSearchModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NewSearchModule::class])
    abstract fun newSearchActivity(): NewSearchActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [NewSearchFragmentModule::class])
    abstract fun newSearchFragment(): NewSearchFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NewManyFragmentModule::class])
    abstract fun newManyFragment(): NewManyFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NewLiveModule::class])
    abstract fun newLiveFragment(): NewLiveFragment

    /**
     * NewLiveChildFragment is distinct from LiveChildActivity at the top; each has its own module,
     * NewLiveChildModule and LiveChild.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [NewLiveChildModule::class])
    abstract fun newLiveChildModule(): NewLiveChildFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NewChannelModule::class])
    abstract fun newChannelFragment(): NewChannelFragment

    /**
     * NewSearchSubjectActivity is separate from SearchSubjectActivity above; both search-subject
     * injectors coexist, keyed by class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NewSearchSubjectModule::class])
    abstract fun newSearchSubjectActivity(): NewSearchSubjectActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [ManyLanguagesModule::class])
    abstract fun contributeManyLanguagesFragment(): ManyLanguagesFragment

    /**
     * Eidtion is the module's name as declared and must be referenced with that spelling; it
     * configures ProgramHomeActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [Eidtion::class])
    abstract fun contributeProgramHomeActivity(): ProgramHomeActivity
    /**
     * NewCreateSubjectActivity and CreateSubjectActivity are separate keys, each bound to its own
     * module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NewCreateSubjectModule::class])
    abstract fun createNewSubjectActivity(): NewCreateSubjectActivity

    /**
     * Each class may appear only once in this module and across the graph, since a second injector
     * for the same class is a duplicate map key and fails compilation.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [NewSubscriptionListModule::class])
    abstract fun newSubscriptionListFragment(): NewSubscriptionListFragment
}
