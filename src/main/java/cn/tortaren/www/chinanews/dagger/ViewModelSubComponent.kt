/*
 * Dagger subcomponent that installs ViewModelModule and hands out view models by type. Dagger
 * generates the implementation, and each method below returns an instance of its declared type,
 * built from the bindings in ViewModelModule and whatever the parent component exposes. A caller
 * gets a Builder from the parent graph, calls build, then asks the result for the view model it
 * needs. Every returned type must be constructible by Dagger, or the graph fails to compile.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.channel.ChannelViewModel
import cn.tortaren.www.chinanews.channel.fragment.model.ChannelFragmentViewModel
import cn.tortaren.www.chinanews.childcomm.ChildCommentViewModel
import cn.tortaren.www.chinanews.city.list.CityListViewModel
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
import cn.tortaren.www.chinanews.personal.PersonViewModel
import cn.tortaren.www.chinanews.personal.center.PersonCenterViewModel
import cn.tortaren.www.chinanews.personal.grow.GrowViewModel
import cn.tortaren.www.chinanews.personal.integral.IntegralViewModel
import cn.tortaren.www.chinanews.personal.level.LevelViewModel
import cn.tortaren.www.chinanews.personal.sign.SignViewModel
import cn.tortaren.www.chinanews.personal.task.TaskViewModel
import cn.tortaren.www.chinanews.splash.SplashViewModel
import cn.tortaren.www.chinanews.topline.TopLineFragmentViewModel
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListViewModel
import cn.tortaren.www.revision.discover.DiscoverViewModel
import cn.tortaren.www.revision.discover.listfragment.DiscoverListViewModel
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectViewModel
import cn.tortaren.www.revision.follow.FollowViewModel
import dagger.Subcomponent

/**
 * The module is listed here rather than passed in. Because the Builder has no setter for
 * ViewModelModule, Dagger must be able to create or statically use that module on its own.
 */
@Subcomponent(modules = [ViewModelModule::class])
interface ViewModelSubComponent {
    /**
     * The subcomponent is reachable only through this builder, which the parent graph supplies.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ViewModelSubComponent
    }

    /**
     * These are provision methods, whatever prefix their names carry: each takes no arguments and
     * returns a view model. Adding a screen's view model means adding a method here with that type
     * as its return type.
     */
    fun setCoverViewModel(): CoverViewModel
    fun setTopLineViewModel(): TopLineFragmentViewModel
    fun setFavoriteViewModel(): FavoriteViewModel
    fun setHistoryViewModel(): HistoryViewModel
    fun setCommentViewModel(): CommentViewModel
    fun channelViewModel(): ChannelViewModel
    fun channelFragmentViewModel(): ChannelFragmentViewModel
    fun setLiveFragmentViewModel(): LiveViewModel
    fun setLiveChildFragmentViewModel(): LiveChildViewModel
    fun setLiveProgramViewModel(): ProgramViewModel
    fun setProgramDetailViewModel(): ProgramDetailViewModel
    /**
     * Fully qualified because the imported ProgramViewModel already refers to the live.program
     * class; this is a different type, from chinanews.program.
     */
    fun setProgramViewModel(): cn.tortaren.www.chinanews.program.ProgramViewModel
    fun splashViewModel(): SplashViewModel
    fun setNewsDetailViewModel(): NewsDetailViewModel
    fun setCityViewModel(): CityNewsViewModel
    fun setFeedbackViewModel(): FeedbackViewModel
    fun setInChinaViewModel(): InChinaViewModel
    fun setIntegralViewModel(): IntegralViewModel
    fun setPersonViewModel(): PersonViewModel
    fun setPersonCentereViewModel(): PersonCenterViewModel
    fun setMenuViewModel(): MenuViewModel
    fun setGrowViewModel(): GrowViewModel
    fun setTaskViewModel(): TaskViewModel
    fun setSignViewModel(): SignViewModel
    fun setMessageViewModel(): MessageViewModel
    fun setLevelViewModel(): LevelViewModel
    fun childCommentViewModel(): ChildCommentViewModel
    fun setLanguageViewModel(): SetLanguageViewModel
    fun setParentLanguageViewModel(): ParentLanguageViewModel
    fun editLanguageViewModel(): EditLanguageViewModel
    fun setCityListViewModel(): CityListViewModel
    fun setChangeLanguageListViewModel(): ChangeLanguageListViewModel
    fun setDiscoverViewModel(): DiscoverViewModel
    /**
     * Returns EverydaySubjectViewModel despite the method name, so callers must use this name to
     * get that type.
     */
    fun setTestViewModel(): EverydaySubjectViewModel
    fun setDiscoverListViewModel(): DiscoverListViewModel
    fun setFollowViewModel(): FollowViewModel
}
