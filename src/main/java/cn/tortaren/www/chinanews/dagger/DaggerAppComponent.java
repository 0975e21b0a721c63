/*
 * Holds the state of the app-wide dependency graph as javax.inject providers, each of which yields
 * an object when get() is called. The fields fall into layers: injector factories for activities
 * and for support-library fragments; two dispatching injectors that pick among those factories by
 * the runtime class of the object being injected; builders for per-screen subcomponents; ViewModel
 * and repository providers; one CriViewModelFactory provider; and a members injector for
 * ChinaNewsApp. Every field is private and non-final, so none is fixed at declaration. Each
 * reference starts as null and only code inside this class can assign or read it.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.MainActivity;
import cn.tortaren.www.chinanews.MainActivity_MembersInjector;
import cn.tortaren.www.chinanews.app.ChinaNewsApp;
import cn.tortaren.www.chinanews.app.ChinaNewsApp_MembersInjector;
import cn.tortaren.www.chinanews.channel.ChannelContract;
import cn.tortaren.www.chinanews.channel.ChannelContract_Presenter_Factory;
import cn.tortaren.www.chinanews.channel.ChannelRepository;
import cn.tortaren.www.chinanews.channel.ChannelRepository_Factory;
import cn.tortaren.www.chinanews.channel.ChannelViewModel;
import cn.tortaren.www.chinanews.channel.ChannelViewModel_Factory;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragmentContract;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragmentContract_Presenter_Factory;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment_MembersInjector;
import cn.tortaren.www.chinanews.channel.fragment.model.ChannelFragmentViewModel;
import cn.tortaren.www.chinanews.channel.fragment.model.ChannelFragmentViewModel_Factory;
import cn.tortaren.www.chinanews.channel.fragment.model.NewsRepository;
import cn.tortaren.www.chinanews.channel.fragment.model.NewsRepository_Factory;
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity;
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity_MembersInjector;
import cn.tortaren.www.chinanews.childcomm.ChildCommentContract;
import cn.tortaren.www.chinanews.childcomm.ChildCommentContract_Presenter_Factory;
import cn.tortaren.www.chinanews.childcomm.ChildCommentRepository;
import cn.tortaren.www.chinanews.childcomm.ChildCommentRepository_Factory;
import cn.tortaren.www.chinanews.childcomm.ChildCommentViewModel;
import cn.tortaren.www.chinanews.childcomm.ChildCommentViewModel_Factory;
import cn.tortaren.www.chinanews.city.list.CityListActivity;
import cn.tortaren.www.chinanews.city.list.CityListActivity_MembersInjector;
import cn.tortaren.www.chinanews.city.list.CityListContract;
import cn.tortaren.www.chinanews.city.list.CityListContract_Presenter_Factory;
import cn.tortaren.www.chinanews.city.list.CityListRepository;
import cn.tortaren.www.chinanews.city.list.CityListRepository_Factory;
import cn.tortaren.www.chinanews.city.list.CityListViewModel;
import cn.tortaren.www.chinanews.city.list.CityListViewModel_Factory;
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity;
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity_MembersInjector;
import cn.tortaren.www.chinanews.city.menu.MenuCityListContract;
import cn.tortaren.www.chinanews.city.menu.MenuCityListContract_Presenter_Factory;
import cn.tortaren.www.chinanews.city.menu.MenuCityListRepository;
import cn.tortaren.www.chinanews.city.menu.MenuCityListRepository_Factory;
import cn.tortaren.www.chinanews.city.menu.MenuCityListViewModel;
import cn.tortaren.www.chinanews.city.menu.MenuCityListViewModel_Factory;
import cn.tortaren.www.chinanews.city.news.CityNewsContract;
import cn.tortaren.www.chinanews.city.news.CityNewsContract_Presenter_Factory;
import cn.tortaren.www.chinanews.city.news.CityNewsFragment;
import cn.tortaren.www.chinanews.city.news.CityNewsFragment_MembersInjector;
import cn.tortaren.www.chinanews.city.news.CityNewsRepository;
import cn.tortaren.www.chinanews.city.news.CityNewsRepository_Factory;
import cn.tortaren.www.chinanews.city.news.CityNewsViewModel;
import cn.tortaren.www.chinanews.city.news.CityNewsViewModel_Factory;
import cn.tortaren.www.chinanews.comment.fragment.CommentContract;
import cn.tortaren.www.chinanews.comment.fragment.CommentContract_Presenter_Factory;
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment;
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment_MembersInjector;
import cn.tortaren.www.chinanews.comment.fragment.CommentRepository;
import cn.tortaren.www.chinanews.comment.fragment.CommentRepository_Factory;
import cn.tortaren.www.chinanews.comment.fragment.CommentViewModel;
import cn.tortaren.www.chinanews.comment.fragment.CommentViewModel_Factory;
import cn.tortaren.www.chinanews.cover.CoverActivity;
import cn.tortaren.www.chinanews.cover.CoverActivity_MembersInjector;
import cn.tortaren.www.chinanews.cover.CoverContract;
import cn.tortaren.www.chinanews.cover.CoverContract_Presenter_Factory;
import cn.tortaren.www.chinanews.cover.CoverRepository;
import cn.tortaren.www.chinanews.cover.CoverRepository_Factory;
import cn.tortaren.www.chinanews.cover.CoverViewModel;
import cn.tortaren.www.chinanews.cover.CoverViewModel_Factory;
import cn.tortaren.www.chinanews.entity.AccountData;
import cn.tortaren.www.chinanews.entity.Advertisement;
import cn.tortaren.www.chinanews.entity.AudioListData;
import cn.tortaren.www.chinanews.entity.ChannelList;
import cn.tortaren.www.chinanews.entity.CityList;
import cn.tortaren.www.chinanews.entity.CommentsData;
import cn.tortaren.www.chinanews.entity.FavoriteList;
import cn.tortaren.www.chinanews.entity.FeedbackData;
import cn.tortaren.www.chinanews.entity.GrowUpListData;
import cn.tortaren.www.chinanews.entity.HistoryList;
import cn.tortaren.www.chinanews.entity.IntegralList;
import cn.tortaren.www.chinanews.entity.LanguageContent;
import cn.tortaren.www.chinanews.entity.LevelIntegralData;
import cn.tortaren.www.chinanews.entity.LiveMenu;
import cn.tortaren.www.chinanews.entity.LivesList;
import cn.tortaren.www.chinanews.entity.MenuCityList;
import cn.tortaren.www.chinanews.entity.MessageListData;
import cn.tortaren.www.chinanews.entity.NewsList;
import cn.tortaren.www.chinanews.entity.PersonalMenu;
import cn.tortaren.www.chinanews.entity.ProgramHomeData;
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData;
import cn.tortaren.www.chinanews.entity.TaskListData;
import cn.tortaren.www.chinanews.entity.Theme;
import cn.tortaren.www.chinanews.entity.VideoListModel;
import cn.tortaren.www.chinanews.favorite.FavoriteActivity;
import cn.tortaren.www.chinanews.favorite.FavoriteActivity_MembersInjector;
import cn.tortaren.www.chinanews.favorite.FavoriteContract;
import cn.tortaren.www.chinanews.favorite.FavoriteContract_Presenter_Factory;
import cn.tortaren.www.chinanews.favorite.FavoriteRepository;
import cn.tortaren.www.chinanews.favorite.FavoriteRepository_Factory;
import cn.tortaren.www.chinanews.favorite.FavoriteViewModel;
import cn.tortaren.www.chinanews.favorite.FavoriteViewModel_Factory;
import cn.tortaren.www.chinanews.feedback.FeedbackActivity;
import cn.tortaren.www.chinanews.feedback.FeedbackActivity_MembersInjector;
import cn.tortaren.www.chinanews.feedback.FeedbackContract;
import cn.tortaren.www.chinanews.feedback.FeedbackContract_Presenter_Factory;
import cn.tortaren.www.chinanews.feedback.FeedbackRepository;
import cn.tortaren.www.chinanews.feedback.FeedbackRepository_Factory;
import cn.tortaren.www.chinanews.feedback.FeedbackViewModel;
import cn.tortaren.www.chinanews.feedback.FeedbackViewModel_Factory;
import cn.tortaren.www.chinanews.history.HistoryActivity;
import cn.tortaren.www.chinanews.history.HistoryActivity_MembersInjector;
import cn.tortaren.www.chinanews.history.HistoryContract;
import cn.tortaren.www.chinanews.history.HistoryContract_Presenter_Factory;
import cn.tortaren.www.chinanews.history.HistoryRepository;
import cn.tortaren.www.chinanews.history.HistoryRepository_Factory;
import cn.tortaren.www.chinanews.history.HistoryViewModel;
import cn.tortaren.www.chinanews.history.HistoryViewModel_Factory;
import cn.tortaren.www.chinanews.inchina.InChinaContract;
import cn.tortaren.www.chinanews.inchina.InChinaContract_Presenter_Factory;
import cn.tortaren.www.chinanews.inchina.InChinaFragment;
import cn.tortaren.www.chinanews.inchina.InChinaFragment_MembersInjector;
import cn.tortaren.www.chinanews.inchina.InChinaRepository;
import cn.tortaren.www.chinanews.inchina.InChinaRepository_Factory;
import cn.tortaren.www.chinanews.inchina.InChinaViewModel;
import cn.tortaren.www.chinanews.inchina.InChinaViewModel_Factory;
import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity;
import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity_MembersInjector;
import cn.tortaren.www.chinanews.language.edit.EditLanguageContract;
import cn.tortaren.www.chinanews.language.edit.EditLanguageContract_Presenter_Factory;
import cn.tortaren.www.chinanews.language.edit.EditLanguageRepository;
import cn.tortaren.www.chinanews.language.edit.EditLanguageRepository_Factory;
import cn.tortaren.www.chinanews.language.edit.EditLanguageViewModel;
import cn.tortaren.www.chinanews.language.edit.EditLanguageViewModel_Factory;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity_MembersInjector;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageContract;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageContract_Presenter_Factory;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageRepository;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageRepository_Factory;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageViewModel;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageViewModel_Factory;
import cn.tortaren.www.chinanews.language.set.SetLanguageActivity;
import cn.tortaren.www.chinanews.language.set.SetLanguageActivity_MembersInjector;
import cn.tortaren.www.chinanews.language.set.SetLanguageContract;
import cn.tortaren.www.chinanews.language.set.SetLanguageContract_Presenter_Factory;
import cn.tortaren.www.chinanews.language.set.SetLanguageRepository;
import cn.tortaren.www.chinanews.language.set.SetLanguageRepository_Factory;
import cn.tortaren.www.chinanews.language.set.SetLanguageViewModel;
import cn.tortaren.www.chinanews.language.set.SetLanguageViewModel_Factory;
import cn.tortaren.www.chinanews.live.LiveContract;
import cn.tortaren.www.chinanews.live.LiveContract_Presenter_Factory;
import cn.tortaren.www.chinanews.live.LiveFragment;
import cn.tortaren.www.chinanews.live.LiveFragment_MembersInjector;
import cn.tortaren.www.chinanews.live.LiveRepository;
import cn.tortaren.www.chinanews.live.LiveRepository_Factory;
import cn.tortaren.www.chinanews.live.LiveViewModel;
import cn.tortaren.www.chinanews.live.LiveViewModel_Factory;
import cn.tortaren.www.chinanews.live.child.LiveChildActivity;
import cn.tortaren.www.chinanews.live.child.LiveChildActivity_MembersInjector;
import cn.tortaren.www.chinanews.live.child.LiveChildContract;
import cn.tortaren.www.chinanews.live.child.LiveChildContract_Presenter_Factory;
import cn.tortaren.www.chinanews.live.child.LiveChildRepository;
import cn.tortaren.www.chinanews.live.child.LiveChildRepository_Factory;
import cn.tortaren.www.chinanews.live.child.LiveChildViewModel;
import cn.tortaren.www.chinanews.live.child.LiveChildViewModel_Factory;
import cn.tortaren.www.chinanews.live.program.ProgramActivity;
import cn.tortaren.www.chinanews.live.program.ProgramActivity_MembersInjector;
import cn.tortaren.www.chinanews.live.program.ProgramViewModel;
import cn.tortaren.www.chinanews.live.program.ProgramViewModel_Factory;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailContract;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailContract_Presenter_Factory;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailRepository;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailRepository_Factory;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailViewModel;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailViewModel_Factory;
import cn.tortaren.www.chinanews.menu.MenuRepository;
import cn.tortaren.www.chinanews.menu.MenuRepository_Factory;
import cn.tortaren.www.chinanews.menu.MenuViewModel;
import cn.tortaren.www.chinanews.menu.MenuViewModel_Factory;
import cn.tortaren.www.chinanews.menu.other.MenuActivity;
import cn.tortaren.www.chinanews.menu.other.MenuActivity_MembersInjector;
import cn.tortaren.www.chinanews.menu.other.MenuContract;
import cn.tortaren.www.chinanews.menu.other.MenuContract_Presenter_Factory;
import cn.tortaren.www.chinanews.message.MessageActivity;
import cn.tortaren.www.chinanews.message.MessageActivity_MembersInjector;
import cn.tortaren.www.chinanews.message.MessageContract;
import cn.tortaren.www.chinanews.message.MessageContract_Presenter_Factory;
import cn.tortaren.www.chinanews.message.MessageRepository;
import cn.tortaren.www.chinanews.message.MessageRepository_Factory;
import cn.tortaren.www.chinanews.message.MessageViewModel;
import cn.tortaren.www.chinanews.message.MessageViewModel_Factory;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailContract;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailContract_Presenter_Factory;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailRepository;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailRepository_Factory;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailViewModel;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailViewModel_Factory;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailContract;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailContract_Presenter_Factory;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailRepository;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailRepository_Factory;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailViewModel;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailViewModel_Factory;
import cn.tortaren.www.chinanews.personal.PersonActivity;
import cn.tortaren.www.chinanews.personal.PersonActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.PersonContract;
import cn.tortaren.www.chinanews.personal.PersonContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.PersonRepository;
import cn.tortaren.www.chinanews.personal.PersonRepository_Factory;
import cn.tortaren.www.chinanews.personal.PersonViewModel;
import cn.tortaren.www.chinanews.personal.PersonViewModel_Factory;
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity;
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity;
import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.center.PersonCenterContract;
import cn.tortaren.www.chinanews.personal.center.PersonCenterContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.center.PersonCenterRepository;
import cn.tortaren.www.chinanews.personal.center.PersonCenterRepository_Factory;
import cn.tortaren.www.chinanews.personal.center.PersonCenterViewModel;
import cn.tortaren.www.chinanews.personal.center.PersonCenterViewModel_Factory;
import cn.tortaren.www.chinanews.personal.grow.GrowActivity;
import cn.tortaren.www.chinanews.personal.grow.GrowActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.grow.GrowContract;
import cn.tortaren.www.chinanews.personal.grow.GrowContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.grow.GrowRepository;
import cn.tortaren.www.chinanews.personal.grow.GrowRepository_Factory;
import cn.tortaren.www.chinanews.personal.grow.GrowViewModel;
import cn.tortaren.www.chinanews.personal.grow.GrowViewModel_Factory;
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity;
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.integral.IntegralContract;
import cn.tortaren.www.chinanews.personal.integral.IntegralContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.integral.IntegralRepository;
import cn.tortaren.www.chinanews.personal.integral.IntegralRepository_Factory;
import cn.tortaren.www.chinanews.personal.integral.IntegralViewModel;
import cn.tortaren.www.chinanews.personal.integral.IntegralViewModel_Factory;
import cn.tortaren.www.chinanews.personal.level.LevelActivity;
import cn.tortaren.www.chinanews.personal.level.LevelActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.level.LevelContract;
import cn.tortaren.www.chinanews.personal.level.LevelContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.level.LevelRepository;
import cn.tortaren.www.chinanews.personal.level.LevelRepository_Factory;
import cn.tortaren.www.chinanews.personal.level.LevelViewModel;
import cn.tortaren.www.chinanews.personal.level.LevelViewModel_Factory;
import cn.tortaren.www.chinanews.personal.sign.SignActivity;
import cn.tortaren.www.chinanews.personal.sign.SignActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.sign.SignContract;
import cn.tortaren.www.chinanews.personal.sign.SignContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.sign.SignRepository;
import cn.tortaren.www.chinanews.personal.sign.SignRepository_Factory;
import cn.tortaren.www.chinanews.personal.sign.SignViewModel;
import cn.tortaren.www.chinanews.personal.sign.SignViewModel_Factory;
import cn.tortaren.www.chinanews.personal.task.TaskActivity;
import cn.tortaren.www.chinanews.personal.task.TaskActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.task.TaskContract;
import cn.tortaren.www.chinanews.personal.task.TaskContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.task.TaskRepository;
import cn.tortaren.www.chinanews.personal.task.TaskRepository_Factory;
import cn.tortaren.www.chinanews.personal.task.TaskViewModel;
import cn.tortaren.www.chinanews.personal.task.TaskViewModel_Factory;
import cn.tortaren.www.chinanews.program.ProgramContract;
import cn.tortaren.www.chinanews.program.ProgramContract_Presenter_Factory;
import cn.tortaren.www.chinanews.program.ProgramFragment;
import cn.tortaren.www.chinanews.program.ProgramFragment_MembersInjector;
import cn.tortaren.www.chinanews.program.ProgramRepository;
import cn.tortaren.www.chinanews.program.ProgramRepository_Factory;
import cn.tortaren.www.chinanews.splash.SplashActivity;
import cn.tortaren.www.chinanews.splash.SplashActivity_MembersInjector;
import cn.tortaren.www.chinanews.splash.SplashContract;
import cn.tortaren.www.chinanews.splash.SplashContract_Presenter_Factory;
import cn.tortaren.www.chinanews.splash.SplashRepository;
import cn.tortaren.www.chinanews.splash.SplashRepository_Factory;
import cn.tortaren.www.chinanews.splash.SplashViewModel;
import cn.tortaren.www.chinanews.splash.SplashViewModel_Factory;
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity;
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentContract;
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentPresenter;
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectPresenter;
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity;
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailPresenter;
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectContract;
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectPresenter;
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailPresenter;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemContract;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemModule_RankFragment;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemPresenter;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.ranking.RankingItemFragment;
import cn.tortaren.www.chinanews.subscribe.ranking.RankingItemFragment_Factory;
import cn.tortaren.www.chinanews.subscribe.ranking.RankingItemFragment_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity;
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListContract;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListPresenter;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectContract;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectPresenter;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailContract;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailPresenter;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchPresenter;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailContract;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailPresenter;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailPresenter_Factory;
import cn.tortaren.www.chinanews.topline.TopLineFragment;
import cn.tortaren.www.chinanews.topline.TopLineFragmentContract;
import cn.tortaren.www.chinanews.topline.TopLineFragmentContract_Presenter_Factory;
import cn.tortaren.www.chinanews.topline.TopLineFragmentViewModel;
import cn.tortaren.www.chinanews.topline.TopLineFragmentViewModel_Factory;
import cn.tortaren.www.chinanews.topline.TopLineFragment_MembersInjector;
import cn.tortaren.www.chinanews.topline.TopLineRepository;
import cn.tortaren.www.chinanews.topline.TopLineRepository_Factory;
import cn.tortaren.www.revision.HomeActivity;
import cn.tortaren.www.revision.HomeActivity_MembersInjector;
import cn.tortaren.www.revision.HomeContract;
import cn.tortaren.www.revision.HomeContract_Presenter_Factory;
import cn.tortaren.www.revision.HomeRepository;
import cn.tortaren.www.revision.HomeRepository_Factory;
import cn.tortaren.www.revision.HomeViewModel;
import cn.tortaren.www.revision.HomeViewModel_Factory;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageContract;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageContract_Presenter_Factory;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageRepository;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageRepository_Factory;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageViewModel;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageViewModel_Factory;
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity;
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity_MembersInjector;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListContract;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListContract_Presenter_Factory;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment_MembersInjector;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListRepository;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListRepository_Factory;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListViewModel;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListViewModel_Factory;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity_MembersInjector;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagContract;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagContract_Presenter_Factory;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagRepository;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagRepository_Factory;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagViewModel;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagViewModel_Factory;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity_MembersInjector;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectPresenter;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectPresenter_Factory;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity_MembersInjector;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectContract;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectPresenter;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectPresenter_Factory;
import cn.tortaren.www.revision.data.BannerList;
import cn.tortaren.www.revision.data.NewLanguageContent;
import cn.tortaren.www.revision.data.NewNewsList;
import cn.tortaren.www.revision.data.RadioHistoryData;
import cn.tortaren.www.revision.data.RecommendData;
import cn.tortaren.www.revision.data.SubBanner;
import cn.tortaren.www.revision.data.Subscribe04List;
import cn.tortaren.www.revision.data.TangramList;
import cn.tortaren.www.revision.discover.DiscoverContract;
import cn.tortaren.www.revision.discover.DiscoverContract_Presenter_Factory;
import cn.tortaren.www.revision.discover.DiscoverFragment;
import cn.tortaren.www.revision.discover.DiscoverFragment_MembersInjector;
import cn.tortaren.www.revision.discover.DiscoverRepository;
import cn.tortaren.www.revision.discover.DiscoverRepository_Factory;
import cn.tortaren.www.revision.discover.DiscoverViewModel;
import cn.tortaren.www.revision.discover.DiscoverViewModel_Factory;
import cn.tortaren.www.revision.discover.activity.SubChannelActivity;
import cn.tortaren.www.revision.discover.activity.SubChannelActivity_MembersInjector;
import cn.tortaren.www.revision.discover.activity.SubChannelContract;
import cn.tortaren.www.revision.discover.activity.SubChannelContract_Presenter_Factory;
import cn.tortaren.www.revision.discover.activity.SubChannelRepository;
import cn.tortaren.www.revision.discover.activity.SubChannelRepository_Factory;
import cn.tortaren.www.revision.discover.activity.SubChannelViewModel;
import cn.tortaren.www.revision.discover.activity.SubChannelViewModel_Factory;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsContract;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsContract_Presenter_Factory;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment_MembersInjector;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsRepository;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsRepository_Factory;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsViewModel;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsViewModel_Factory;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerActivity;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerActivity_MembersInjector;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerContract;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerContract_Presenter_Factory;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerRepository;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerRepository_Factory;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerViewModel;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerViewModel_Factory;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListContract;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListContract_Presenter_Factory;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment_MembersInjector;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListRepository;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListRepository_Factory;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListViewModel;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListViewModel_Factory;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity_MembersInjector;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderContract;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderContract_Presenter_Factory;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderRepository;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderRepository_Factory;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderViewModel;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderViewModel_Factory;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdContract;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdContract_Presenter_Factory;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment_MembersInjector;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdRepository;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdRepository_Factory;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdViewModel;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdViewModel_Factory;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsContract;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsContract_Presenter_Factory;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment_MembersInjector;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsRepository;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsRepository_Factory;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsViewModel;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsViewModel_Factory;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectContract;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectContract_Presenter_Factory;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment_MembersInjector;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectRepository;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectRepository_Factory;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectViewModel;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectViewModel_Factory;
import cn.tortaren.www.revision.favorite.NewFavoriteActivity;
import cn.tortaren.www.revision.favorite.NewFavoriteActivity_MembersInjector;
import cn.tortaren.www.revision.favorite.NewFavoriteContract;
import cn.tortaren.www.revision.favorite.NewFavoriteContract_Presenter_Factory;
import cn.tortaren.www.revision.favorite.NewFavoriteRepository;
import cn.tortaren.www.revision.favorite.NewFavoriteRepository_Factory;
import cn.tortaren.www.revision.favorite.NewFavoriteViewModel;
import cn.tortaren.www.revision.favorite.NewFavoriteViewModel_Factory;
import cn.tortaren.www.revision.follow.FollowContract;
import cn.tortaren.www.revision.follow.FollowContract_Presenter_Factory;
import cn.tortaren.www.revision.follow.FollowFragment;
import cn.tortaren.www.revision.follow.FollowFragment_MembersInjector;
import cn.tortaren.www.revision.follow.FollowRepository;
import cn.tortaren.www.revision.follow.FollowRepository_Factory;
import cn.tortaren.www.revision.follow.FollowViewModel;
import cn.tortaren.www.revision.follow.FollowViewModel_Factory;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseContract;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseContract_Presenter_Factory;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment_MembersInjector;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseRepository;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseRepository_Factory;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseViewModel;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseViewModel_Factory;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelContract;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelContract_Presenter_Factory;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment_MembersInjector;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelRepository;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelRepository_Factory;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelViewModel;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelViewModel_Factory;
import cn.tortaren.www.revision.live.NewLiveContract;
import cn.tortaren.www.revision.live.NewLiveContract_Presenter_Factory;
import cn.tortaren.www.revision.live.NewLiveFragment;
import cn.tortaren.www.revision.live.NewLiveFragment_MembersInjector;
import cn.tortaren.www.revision.live.NewLiveRepository;
import cn.tortaren.www.revision.live.NewLiveRepository_Factory;
import cn.tortaren.www.revision.live.NewLiveViewModel;
import cn.tortaren.www.revision.live.NewLiveViewModel_Factory;
import cn.tortaren.www.revision.live.child.NewLiveChildContract;
import cn.tortaren.www.revision.live.child.NewLiveChildContract_Presenter_Factory;
import cn.tortaren.www.revision.live.child.NewLiveChildFragment;
import cn.tortaren.www.revision.live.child.NewLiveChildFragment_MembersInjector;
import cn.tortaren.www.revision.live.child.NewLiveChildRepository;
import cn.tortaren.www.revision.live.child.NewLiveChildRepository_Factory;
import cn.tortaren.www.revision.live.child.NewLiveChildViewModel;
import cn.tortaren.www.revision.live.child.NewLiveChildViewModel_Factory;
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity;
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity_MembersInjector;
import cn.tortaren.www.revision.live.edition.ProgramHomeContract;
import cn.tortaren.www.revision.live.edition.ProgramHomeContract_Persenter_Factory;
import cn.tortaren.www.revision.live.edition.ProgramHomeRepository;
import cn.tortaren.www.revision.live.edition.ProgramHomeRepository_Factory;
import cn.tortaren.www.revision.live.edition.ProgramHomeViewModel;
import cn.tortaren.www.revision.live.edition.ProgramHomeViewModel_Factory;
import cn.tortaren.www.revision.live.history.RadioHistoryActivity;
import cn.tortaren.www.revision.live.history.RadioHistoryActivity_MembersInjector;
import cn.tortaren.www.revision.live.history.RadioHistoryContract;
import cn.tortaren.www.revision.live.history.RadioHistoryContract_Presenter_Factory;
import cn.tortaren.www.revision.live.history.RadioHistoryRepository;
import cn.tortaren.www.revision.live.history.RadioHistoryRepository_Factory;
import cn.tortaren.www.revision.live.history.RadioHistoryViewModel;
import cn.tortaren.www.revision.live.history.RadioHistoryViewModel_Factory;
import cn.tortaren.www.revision.live.hot.RadioHotContract;
import cn.tortaren.www.revision.live.hot.RadioHotContract_Presenter_Factory;
import cn.tortaren.www.revision.live.hot.RadioHotFragment;
import cn.tortaren.www.revision.live.hot.RadioHotFragment_MembersInjector;
import cn.tortaren.www.revision.live.hot.RadioHotRepository;
import cn.tortaren.www.revision.live.hot.RadioHotRepository_Factory;
import cn.tortaren.www.revision.live.hot.RadioHotViewModel;
import cn.tortaren.www.revision.live.hot.RadioHotViewModel_Factory;
import cn.tortaren.www.revision.live.radiolist.RadioListActivity;
import cn.tortaren.www.revision.live.radiolist.RadioListActivity_MembersInjector;
import cn.tortaren.www.revision.live.radiolist.RadioListContract;
import cn.tortaren.www.revision.live.radiolist.RadioListContract_Presenter_Factory;
import cn.tortaren.www.revision.live.radiolist.RadioListRepository;
import cn.tortaren.www.revision.live.radiolist.RadioListRepository_Factory;
import cn.tortaren.www.revision.live.radiolist.RadioListViewModel;
import cn.tortaren.www.revision.live.radiolist.RadioListViewModel_Factory;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity_MembersInjector;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerContract;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerContract_Presenter_Factory;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerRepository;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerRepository_Factory;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerViewModel;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerViewModel_Factory;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesContract;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesContract_Presenter_Factory;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment_MembersInjector;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesRepository;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesRepository_Factory;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesViewModel;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesViewModel_Factory;
import cn.tortaren.www.revision.manylanguages.Test.NewManyContract;
import cn.tortaren.www.revision.manylanguages.Test.NewManyContract_Presenter_Factory;
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment;
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment_MembersInjector;
import cn.tortaren.www.revision.manylanguages.Test.NewManyRepository;
import cn.tortaren.www.revision.manylanguages.Test.NewManyRepository_Factory;
import cn.tortaren.www.revision.manylanguages.Test.NewManyViewModel;
import cn.tortaren.www.revision.manylanguages.Test.NewManyViewModel_Factory;
import cn.tortaren.www.revision.menu.NewMenuActivity;
import cn.tortaren.www.revision.menu.NewMenuActivity_MembersInjector;
import cn.tortaren.www.revision.menu.NewMenuContract;
import cn.tortaren.www.revision.menu.NewMenuContract_Presenter_Factory;
import cn.tortaren.www.revision.menu.NewMenuRepository;
import cn.tortaren.www.revision.menu.NewMenuRepository_Factory;
import cn.tortaren.www.revision.menu.NewMenuViewModel;
import cn.tortaren.www.revision.menu.NewMenuViewModel_Factory;
import cn.tortaren.www.revision.mine.minecenter.MineCenterContract;
import cn.tortaren.www.revision.mine.minecenter.MineCenterContract_Presenter_Factory;
import cn.tortaren.www.revision.mine.minecenter.MineCenterRepository;
import cn.tortaren.www.revision.mine.minecenter.MineCenterRepository_Factory;
import cn.tortaren.www.revision.mine.minecenter.MineCenterViewModel;
import cn.tortaren.www.revision.mine.minecenter.MineCenterViewModel_Factory;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity_MembersInjector;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectContract;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectPresenter;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectPresenter_Factory;
import cn.tortaren.www.revision.recommend.NewSubscriptionListContract;
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment;
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment_MembersInjector;
import cn.tortaren.www.revision.recommend.NewSubscriptionListPresenter;
import cn.tortaren.www.revision.recommend.NewSubscriptionListPresenter_Factory;
import cn.tortaren.www.revision.search.NewSearchActivity;
import cn.tortaren.www.revision.search.NewSearchActivity_MembersInjector;
import cn.tortaren.www.revision.search.NewSearchContract;
import cn.tortaren.www.revision.search.NewSearchContract_Presenter_Factory;
import cn.tortaren.www.revision.search.NewSearchRepository;
import cn.tortaren.www.revision.search.NewSearchRepository_Factory;
import cn.tortaren.www.revision.search.NewSearchViewModel;
import cn.tortaren.www.revision.search.NewSearchViewModel_Factory;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentContract;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentContract_Presenter_Factory;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentRepository;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentRepository_Factory;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentViewModel;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentViewModel_Factory;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment_MembersInjector;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstContract;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstContract_Presenter_Factory;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment_MembersInjector;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstRepository;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstRepository_Factory;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstViewModel;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstViewModel_Factory;
import cn.tortaren.www.revision.tangramList.TangramFragment;
import cn.tortaren.www.revision.tangramList.TangramFragmentContract;
import cn.tortaren.www.revision.tangramList.TangramFragmentContract_Presenter_Factory;
import cn.tortaren.www.revision.tangramList.TangramFragmentViewModel;
import cn.tortaren.www.revision.tangramList.TangramFragmentViewModel_Factory;
import cn.tortaren.www.revision.tangramList.TangramFragment_MembersInjector;
import cn.tortaren.www.revision.tangramList.TangramRepository;
import cn.tortaren.www.revision.tangramList.TangramRepository_Factory;
import cn.tortaren.www.revision.video.VideoActivity;
import cn.tortaren.www.revision.video.VideoActivity_MembersInjector;
import cn.tortaren.www.revision.video.VideoContract;
import cn.tortaren.www.revision.video.VideoContract_Presenter_Factory;
import cn.tortaren.www.revision.video.VideoRepository;
import cn.tortaren.www.revision.video.VideoRepository_Factory;
import cn.tortaren.www.revision.video.VideoViewModel;
import cn.tortaren.www.revision.video.VideoViewModel_Factory;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import www.tortaren.cn.library.api.ApiModule;
import www.tortaren.cn.library.api.ApiModule_ProvideHttpUrlFactory;
import www.crionline.cn.library.data.factory.CriViewModelFactory;
import www.crionline.cn.library.data.factory.CriViewModelFactory_Factory;
import www.tortaren.cn.library.api.ApiModule_ProvideCriRetrofitFactory;
import www.tortaren.cn.library.api.ApiModule_ProvideGsonFactory;
import www.tortaren.cn.library.api.ApiModule_ProvideInterceptorFactory;
import www.tortaren.cn.library.api.ApiModule_ProvideOkHttpClientFactory;

/**
 * Final, so no subclass can change how the graph is wired. Callers see it only through the
 * AppComponent interface, because every field below is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * First of 55 activity injector factory providers: this one has no suffix and the rest run from
   * 2 to 55. Each Provider yields an AndroidInjector.Factory that builds an injector for one
   * activity instance. The wildcard lets factories for different Activity subclasses share one
   * field type. The numeric suffix alone does not say which activity a factory serves.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider;

  /**
   * Activity-map value for HistoryActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  /**
   * Activity-map value for SplashActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  /**
   * Activity-map value for MainActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider9;
    /**
     * Slot numbers carry no meaning of their own; a slot maps to an Activity only through its
     * assignment in `initialize`. For example, slot 12 gets the NewsDetailActivity builder
     * provider and slot 30 gets the CityListActivity one. Renumbering a field without changing its
     * assignment would point it at a different Activity's builder.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  /**
   * Activity-map value for FeedbackActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  /**
   * Activity-map value for NewsDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  /**
   * Activity-map value for CreateSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  /**
   * Activity-map value for InputSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  /**
   * Activity-map value for SubjectCommentActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  /**
   * Activity-map value for SubjectDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  /**
   * Activity-map value for SearchSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider17;

  /**
   * Activity-map value for LiveChildActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider18;

  /**
   * Activity-map value for ProgramActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider19;

  /**
   * Activity-map value for ProgramDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider20;

  /**
   * Activity-map value for PersonActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider21;

  /**
   * Activity-map value for ParentLanguageActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider22;

  /**
   * Activity-map value for PersonCenterActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider23;

  /**
   * Activity-map value for LevelActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider24;

  /**
   * Activity-map value for GrowActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider25;

  /**
   * Activity-map value for IntegralActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider26;

  /**
   * Activity-map value for TaskActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider27;

  /**
   * Activity-map value for SignActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider28;

  /**
   * Activity-map value for FavoriteActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider29;

  /**
   * Activity-map value for CityListActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider30;

  /**
   * Activity-map value for MenuCityListActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider31;

  /**
   * Activity-map value for SubNewsDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider32;

  /**
   * Activity-map value for SubscriptionDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider33;

  /**
   * Activity-map value for SubRankingActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider34;

  /**
   * Activity-map value for TypeDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider35;

  /**
   * Activity-map value for TypeSearchActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider36;

  /**
   * Activity-map value for ChildCommentActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider37;

  /**
   * Activity-map value for HomeActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider38;

  /**
   * Activity-map value for EveryDayLeaderActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider39;

  /**
   * Activity-map value for MineCenterActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider40;

  /**
   * Activity-map value for NewCreateSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider41;

  /**
   * Activity-map value for EditorSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider42;

  /**
   * Activity-map value for SubChannelActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider43;

  /**
   * Activity-map value for NewSearchActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider44;

  /**
   * Activity-map value for NewSearchSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider45;

  /**
   * Activity-map value for Language3DTagActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider46;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider47;
    /**
     * Last declared slot, assigned the NewMenuActivity builder provider near the end of
     * `initialize`.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider48;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider49;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider50;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider51;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider52;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider53;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider54;

  /**
   * Last of the Activity-bound factories. Every field from the first factory down to here matches
   * Activity, and every field from the next one through suffix 82 matches Fragment. The two groups
   * cannot be mixed, because Provider is invariant in its type argument: a fragment factory
   * provider cannot be stored in an Activity-typed field.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider55;

  /**
   * Starts 27 fragment factory providers, suffixes 56 to 82, which makes 82 injector factory
   * fields in all (55 + 27). Fragment here is android.support.v4.app.Fragment from the imports,
   * not the platform android.app.Fragment. A platform fragment does not extend this type, so these
   * factories can only serve support-library fragments.
   */
  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider56;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider57;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider58;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider59;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider60;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider61;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider62;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider63;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider64;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider65;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider66;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider67;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider68;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider69;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider70;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider71;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider72;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider73;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider74;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider75;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider76;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider77;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider78;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider79;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider80;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider81;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider82;

  /**
   * Dispatches activity injection. A DispatchingAndroidInjector looks up the factory registered
   * for the exact runtime class of the activity it receives. If none is registered, inject throws
   * IllegalArgumentException. An activity with no factory therefore fails when it is injected, not
   * when the graph is built.
   */
  private Provider<DispatchingAndroidInjector<Activity>>
          dispatchingAndroidInjectorProvider;

  /**
   * The same dispatch for support-library fragments. It is kept separate from the activity
   * injector because each is typed by its own base class, matching the two factory groups above.
   */
  private Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingAndroidInjectorProvider2;

  /**
   * Passed as the last constructor argument to every view model factory in initialize3, so every
   * view model receives the same Application provider. It is read but not assigned in initialize3,
   * so it must be non-null before that method runs.
   */
  private Provider<Application> applicationProvider;

  /**
   * First of 16 subcomponent builder providers; each get() hands out a Builder for a nested
   * subcomponent. Every one of the 16 is nested in a class with the ActivityModule_ prefix,
   * including those whose inner subcomponent is named for a fragment. The outer class name
   * therefore does not tell whether the target is an activity or a fragment.
   */
  private Provider<ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent.Builder>
          coverActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent.Builder>
          childCommentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Builder>
          cityListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent.Builder>
          editLanguageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.Builder>
          channelFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.Builder>
          cityNewsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>
          commentFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Builder>
          discoverFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent.Builder>
          discoverListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.Builder>
          channelDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Activity-named and fragment-named builders are interleaved in this run. Each field is
   * independent, so reordering them changes nothing about what any of them holds.
   */
  private Provider<ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder>
          allLiveDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.Builder>
          channelBaseFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent.Builder>
          changeLanguageListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateSubjectActivity.CreateSubjectActivitySubcomponent.Builder>
          createSubjectActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent.Builder>
          editorSubjectActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.Builder>
          everyDayAdFragmentSubcomponentBuilderProvider;

  /**
   * First of 66 providers typed as the base ViewModel: 31 in this first run, the cover entry, 12
   * from the home entry to the city list entry, and 22 from the person center entry to the grow
   * entry. Because get() returns only ViewModel, a caller must cast to the concrete class. A cast
   * to the wrong class fails with ClassCastException at run time rather than at compile time.
   */
  private Provider<ViewModel> bindChannelViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindFavoriteViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindHistoryViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindMineCenterViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewsDetailViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSetLanguageViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindRadioListViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindRadioPlayerViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindRadioHotViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindRadioHistoryViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindPersonViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindParentLanguageViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLanguage3DTagViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewFavoriteViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindChannelBaseViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewsViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindVideoViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindTopLineViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSubChannelViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSubBannerViewModel$chinanews_releaseProvider;
  /**
   * Each bind field holds the very same provider object as its typed view model field, only typed
   * as Provider<ViewModel>. The cast adds no wrapper, so a get through either field gives an
   * object with the same lifetime. That means a fresh instance, except for the new-channel
   * binding, which is cached.
   */
  private Provider<ViewModel> bindAllLanguageViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSignViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindMessageViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindFeedbackViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLevelViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindTaskViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindIntegralViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindFollowViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindInChinaViewModel$chinanews_releaseProvider;

  /**
   * The spelling in this name and the next one is part of the identifier. Any code referring to
   * these fields must use it exactly as written.
   */
  private Provider<ViewModel> bindChangeLanguagaListViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEditLanguagaViewModel$chinanews_releaseProvider;

  /**
   * The only CriViewModelFactory provider, so every lookup of the factory through this component
   * goes through the same Provider. Whether get() returns one shared factory or a new one each
   * call depends on the Provider assigned here, not on this declaration.
   */
  private Provider criViewModelFactoryProvider;

  /**
   * The cover ViewModel is reachable twice: here as the base ViewModel and in the next field as
   * the concrete CoverViewModel. Code that needs CoverViewModel members without a cast should read
   * the concrete field.
   */
  private Provider<ViewModel> bindCoverViewModel$chinanews_releaseProvider;

  private Provider<CoverViewModel> coverViewModelProvider;

  /**
   * Cover repository, declared right after the cover ViewModel fields. This is the one screen
   * whose base-typed, concrete and repository providers sit together. For the other screens the
   * three kinds are spread across the lower part of the class.
   */
  private Provider<CoverRepository> coverRepositoryProvider;

  /**
   * Second run of base-typed ViewModel providers, 12 fields through the city list entry. The same
   * cast rule applies as for the first run.
   */
  private Provider<ViewModel> bindHomeViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindProgramHomeViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindProgramViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSearchFirstViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewChannelViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLiveFragmentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindCommentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindMenuViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindMenuCityListViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindCityViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindChildCommentViewModel$chinanews_releaseProvider;
  /**
   * The bind… fields from here down to the TopLine one are the typed view model providers recast
   * as Provider<ViewModel>. Each one is the same object as its typed counterpart, so calling get()
   * on it still builds or returns the concrete view model class.
   */
  private Provider<ViewModel> bindCityListViewModel$chinanews_releaseProvider;

  /**
   * Three repository providers (channel, change language list, edit language) declared apart from
   * their concrete ViewModel providers, which come near the end of the class. Field order has no
   * effect on what each field holds.
   */
  private Provider<ChannelRepository> channelRepositoryProvider;
  /**
   * Typed repository and view model providers, paired per feature. Each view model field is
   * assigned right after its repository field, so the factory never captures a null repository
   * provider.
   */
  private Provider<ChangeLanguageListRepository> changeLanguageListRepositoryProvider;

  private Provider<EditLanguageRepository> editLanguageRepositoryProvider;

  /**
   * Third and longest run of base-typed ViewModel providers, 22 fields through the grow entry,
   * bringing the base-typed total to 31 + 1 + 12 + 22 = 66.
   */
  private Provider<ViewModel> bindPersonCenterViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindOtherNewsDetailViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLiveChildFragmentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLiveProgramViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLiveProgramDetailViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEveryDayLeaderViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEveryDayNewsViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSplashViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindManyLanguagesViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindTangramFragmentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEveryDayADViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEverydaySubjectViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewMenuViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewLiveViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewLiveChildViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewSearchViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewSearchFragmentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindDiscoverViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindDiscoverListViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindChannelDetailsViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewManyViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindGrowViewModel$chinanews_releaseProvider;

  /**
   * Start of the concrete-typed providers, where get() returns the exact class and no cast is
   * needed. Counting the cover pair, there are 14 concrete ViewModel providers and 13 repository
   * providers. ChannelFragmentViewModel is the one ViewModel without a repository provider of
   * matching name.
   */
  private Provider<ChannelViewModel> channelViewModelProvider;

  private Provider<CommentViewModel> commentViewModelProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<ChildCommentViewModel> childCommentViewModelProvider;

  private Provider<ChildCommentRepository> childCommentRepositoryProvider;
  /**
   * The typed repository and view model providers start here. Repository fields always hold
   * DoubleCheck wrappers, so one repository instance is shared by every view model created from
   * it. Most view model fields hold bare factories.
   */
  private Provider<CityListRepository> cityListRepositoryProvider;

  private Provider<CityListViewModel> cityListViewModelProvider;

  /**
   * Comes from the channel.fragment.model package, unlike the other concrete view models, which
   * sit beside their repositories in the same package according to the imports.
   */
  private Provider<ChannelFragmentViewModel> channelFragmentViewModelProvider;

  private Provider<CityNewsRepository> cityNewsRepositoryProvider;

  private Provider<CityNewsViewModel> cityNewsViewModelProvider;

  /**
   * Repository and ViewModel for the all-language screen. They come from the revision packages, as
   * do the discover, discover list, channel details, channel base and change language list pairs
   * that follow.
   */
  private Provider<AllLanguageRepository> allLanguageRepositoryProvider;

  private Provider<AllLanguageViewModel> allLanguageViewModelProvider;

  private Provider<DiscoverRepository> discoverRepositoryProvider;

  private Provider<DiscoverViewModel> discoverViewModelProvider;

  private Provider<DiscoverListRepository> discoverListRepositoryProvider;

  private Provider<DiscoverListViewModel> discoverListViewModelProvider;

  private Provider<ChannelDetailsRepository> channelDetailsRepositoryProvider;

  private Provider<ChannelDetailsViewModel> channelDetailsViewModelProvider;

  private Provider<ChannelBaseRepository> channelBaseRepositoryProvider;

  private Provider<ChannelBaseViewModel> channelBaseViewModelProvider;

  private Provider<EditLanguageViewModel> editLanguageViewModelProvider;

  /**
   * Closes the concrete ViewModel providers. Its repository provider appears earlier beside the
   * channel and edit language repositories, so its two halves sit far apart in the field list.
   */
  private Provider<ChangeLanguageListViewModel> changeLanguageListViewModelProvider;

  /**
   * Members injector for ChinaNewsApp: injectMembers fills the injectable fields and methods of an
   * instance that already exists rather than constructing one. It is typed to ChinaNewsApp, while
   * the application provider above is typed to Application. The concrete class is therefore known
   * here but not there.
   */
  private MembersInjector<ChinaNewsApp> chinaNewsAppMembersInjector;

  /*
   * Holds the providers behind a dependency component that implements AppComponent. They cover a
   * network stack (a String URL, an OkHttp logging interceptor, an OkHttpClient, a Gson instance and
   * a Retrofit instance), data entity objects, repository and ViewModel types for many screens, and
   * subcomponent builders for Activities and Fragments. Every field is a javax.inject.Provider,
   * whose get() hands out an instance of its type; whether that instance is new or reused is not
   * fixed by the field. Three map providers gather these by class so a caller can look up an
   * injector factory or a ViewModel provider from a class object. All fields are private, so only
   * this class reads or assigns them.
   */
  /**
   * None of the fields below is final or assigned where it is declared, so each starts as null; any
   * code that calls get() on one must run after that field has been set, or it throws
   * NullPointerException.
   */

  /**
   * Supplies a String URL and sits beside the other network providers; the type alone does not
   * check its format, so a malformed value only fails where it is used.
   */
  private Provider<String> provideHttpUrlProvider;
  /**
   * Provides the OkHttp logging interceptor, the okhttp3.logging type that records the requests
   * and responses passing through a client it is added to.
   */
  private Provider<HttpLoggingInterceptor> provideInterceptorProvider;
  /**
   * Provides an okhttp3 OkHttpClient, the HTTP client type that Retrofit instances can be built
   * on.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Singleton Gson, memoized by DoubleCheck. provideCriRetrofitProvider receives this exact
   * provider, so Retrofit always serializes with the one instance this field hands out.
   */
  private Provider<Gson> provideGsonProvider;
  /**
   * Provides a retrofit2 Retrofit instance; Retrofit turns annotated service interfaces into HTTP
   * calls, so it is the network entry point among these fields.
   */
  private Provider<Retrofit> provideCriRetrofitProvider;
  /**
   * Entity providers such as this one hand out data objects of the imported entity types, here
   * LivesList, rather than services.
   */
  private Provider<LivesList> provideProgramListProvider;
  /**
   * Repository and ViewModel providers are declared in matching pairs per screen; nothing in these
   * declarations links one to the other.
   */
  private Provider<ProgramRepository> programRepositoryProvider;
  private Provider<ProgramViewModel> programViewModelProvider;
  private Provider<cn.tortaren.www.chinanews.program.ProgramViewModel> programViewModelProvider2;
  private Provider<ProgramDetailRepository> programDetailRepositoryProvider;
  private Provider<ProgramDetailViewModel> programDetailViewModelProvider;
  /**
   * Provides a ChannelList entity object.
   */
  private Provider<ChannelList> provideChannelProvider;
  /**
   * Unwrapped repository over the cached banner source: one FollowRepository per FollowViewModel
   * request.
   */
  private Provider<FollowRepository> followRepositoryProvider;
  private Provider<FollowViewModel> followViewModelProvider;
  /**
   * Provides a NewsRepository from the channel fragment model package; no NewsViewModel provider
   * is declared beside it.
   */
  private Provider<NewsRepository> newsRepositoryProvider;
  /**
   * News detail providers, with the otherLanguage variants in the next pair of fields.
   */
  private Provider<NewsDetailRepository> newsDetailRepositoryProvider;
  private Provider<NewsDetailViewModel> newsDetailViewModelProvider;
  /**
   * Repository and ViewModel providers for the otherLanguage news detail package, kept separate
   * from the NewsDetail pair above.
   */
  private Provider<OtherNewsDetailRepository> otherNewsDetailRepositoryProvider;
  private Provider<OtherNewsDetailViewModel> otherNewsDetailViewModelProvider;
  /**
   * Favorite, menu and history pairs from the older chinanews packages; NewFavorite and NewMenu
   * pairs from the revision packages are declared further down as separate types.
   */
  private Provider<FavoriteRepository> favoriteRepositoryProvider;
  private Provider<FavoriteViewModel> favoriteViewModelProvider;
  private Provider<MenuRepository> menuRepositoryProvider;
  private Provider<MenuViewModel> menuViewModelProvider;
  /**
   * History repository and ViewModel providers.
   */
  private Provider<HistoryRepository> historyRepositoryProvider;
  private Provider<HistoryViewModel> historyViewModelProvider;
  /**
   * InChina repository and ViewModel providers.
   */
  private Provider<InChinaRepository> inChinaRepositoryProvider;
  /**
   * Only read in initialize3, which reuses it for the InChina binding. It has to be assigned
   * earlier, or the binding copies a null reference.
   */
  private Provider<InChinaViewModel> inChinaViewModelProvider;
  /**
   * LiveChild repository and ViewModel providers, followed by the Live pair.
   */
  private Provider<LiveChildRepository> liveChildRepositoryProvider;
  private Provider<LiveChildViewModel> liveChildViewModelProvider;
  private Provider<LiveRepository> liveRepositoryProvider;
  private Provider<LiveViewModel> liveViewModelProvider;

  /**
   * Each SubcomponentBuilder provider hands out a Builder nested in an ActivityModule_ class;
   * these builders stand behind the Provider<AndroidInjector.Factory> values in the injector maps,
   * one per Activity or Fragment type.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for the LiveFragment subcomponent.
   */
  private Provider<ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.Builder> liveFragmentSubcomponentBuilderProvider;

  /**
   * Builder providers for the Favorite, History, Menu, NewsDetail, ProgramDetail and LiveChild
   * Activity subcomponents, one field each.
   */
  private Provider<ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent.Builder> favoriteActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent.Builder> menuActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Builder> newsDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent.Builder> programDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent.Builder> liveChildActivitySubcomponentBuilderProvider;
  /**
   * The ActivityModule_ name here lacks the Contribute prefix that most of its neighbours carry;
   * the field refers to it exactly as written.
   */
  private Provider<ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder> otherNewsDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent.Builder> menuCityListActivitySubcomponentBuilderProvider;
  /**
   * Both ActivityModule_ContributeMenuActivity and ActivityModule_ContributeOtherMenuActivity nest
   * a type named MenuActivitySubcomponent, so this second builder provider takes the 2 suffix; the
   * two are different types and cannot be swapped.
   */
  private Provider<ActivityModule_ContributeOtherMenuActivity.MenuActivitySubcomponent.Builder> menuActivitySubcomponentBuilderProvider2;
  /**
   * Provides a MessageListData entity object, declared among the builder providers rather than
   * with the Message repository pair further down.
   */
  private Provider<MessageListData> provideMessageListProvider;
  /**
   * Builder providers for ProgramFragment, ProgramActivity and InChinaFragment subcomponents.
   */
  private Provider<ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.Builder> programFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent.Builder> programActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.Builder> inChinaFragmentSubcomponentBuilderProvider;

  /**
   * Builder provider for the FollowFragment subcomponent.
   */
  private Provider<ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.Builder> followFragmentSubcomponentBuilderProvider;
  /**
   * Provides a PersonalMenu entity object.
   */
  private Provider<PersonalMenu> providePersonalMenuProvider;
  private Provider<PersonViewModel> personViewModelProvider;
  /**
   * HomeRepository and HomeViewModel come from the revision package, not from chinanews; the
   * Person pair is split around them.
   */
  private Provider<HomeRepository> homeRepositoryProvider;
  private Provider<HomeViewModel> homeViewModelProvider;
  private Provider<PersonRepository> personRepositoryProvider;
  /**
   * Provides a NewsList entity object, distinct from the revision NewNewsList provided further
   * down.
   */
  private Provider<NewsList> provideNewsContentProvider;

  /**
   * Builder providers for the HomeActivity and PersonActivity subcomponents.
   */
  private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributePersonActivity.PersonActivitySubcomponent.Builder> personActivitySubcomponentBuilderProvider;

  /**
   * Provides an Advertisement entity object.
   */
  private Provider<Advertisement> provideAdvertisementProvider;

  /**
   * Maps each Activity subclass to a provider of its AndroidInjector factory. For example, looking
   * up the class of an Activity being injected yields a Provider whose get() returns a factory for
   * that Activity's injector; a class with no entry makes Map.get return null. The value type is
   * Provider of Factory<? extends Activity>, so one map can hold factories for many different
   * Activity types.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
  /**
   * Feedback repository and ViewModel providers.
   */
  private Provider<FeedbackRepository> feedbackRepositoryProvider;
  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  /**
   * Builder provider for the MessageActivity subcomponent, followed by the Message repository
   * pair.
   */
  private Provider<ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<MessageViewModel> messageViewModelProvider;

  /**
   * Same shape as the Activity injector map but keyed by android.support.v4.app.Fragment
   * subclasses, so only support-library fragments can appear as keys; the 2 suffix only separates
   * it from the Activity map's field name.
   */
  private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

  /**
   * Maps a ViewModel class to a Provider<ViewModel>. For example, a lookup with
   * FeedbackViewModel.class returns a provider whose get() yields a ViewModel the caller must cast
   * to FeedbackViewModel; an unlisted class gives null. The value type is exactly
   * Provider<ViewModel>, and Java generics are invariant, so a Provider<FeedbackViewModel> is not
   * directly assignable to it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  /**
   * Builder provider for the FeedbackActivity subcomponent, then a FeedbackData entity provider.
   */
  private Provider<ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;
  /**
   * Provides a FeedbackData entity object.
   */
  private Provider<FeedbackData> provideFeedbackProvider;
  /**
   * PersonCenter repository, ViewModel and Activity builder providers.
   */
  private Provider<PersonCenterRepository> personCenterRepositoryProvider;
  private Provider<PersonCenterViewModel> personCenterViewModelProvider;
  private Provider<ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent.Builder> personCenterActivitySubcomponentBuilderProvider;
  /**
   * Provides a LevelIntegralData entity, followed by the Level repository, ViewModel and Activity
   * builder providers.
   */
  private Provider<LevelIntegralData> provideLevelIntegralProvider;
  private Provider<LevelRepository> levelRepositoryProvider;
  private Provider<LevelViewModel> levelViewModelProvider;
  private Provider<ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent.Builder> levelActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for the Language3DTag Activity subcomponent, with the Language3DTag
   * repository pair after it.
   */
  private Provider<ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent.Builder> language3DTagActivitySubcomponentBuilderProvider;
  /**
   * Unwrapped repository fed by provideEditLanguageProvider. Every 3D-tag view model gets a new
   * one.
   */
  private Provider<Language3DTagRepository> language3DTagRepositoryProvider;
  private Provider<Language3DTagViewModel> language3DTagViewModelProvider;

  /**
   * Provides an IntegralList entity, followed by the Integral repository, ViewModel and Activity
   * builder providers.
   */
  private Provider<IntegralList> provideIntegralListProvider;
  private Provider<IntegralRepository> integralRepositoryProvider;
  private Provider<IntegralViewModel> integralViewModelProvider;
  private Provider<ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent.Builder> integralActivitySubcomponentBuilderProvider;

  /**
   * Two language providers with different entity types: LanguageContent from chinanews and
   * NewLanguageContent from the revision data package.
   */
  private Provider<LanguageContent> provideEditLanguageProvider;
  private Provider<NewLanguageContent> provideChangeLanguageListProvider;
  /**
   * ParentLanguage repository and ViewModel providers.
   */
  private Provider<ParentLanguageRepository> parentLanguageRepositoryProvider;
  private Provider<ParentLanguageViewModel> parentLanguageViewModelProvider;
  /**
   * The builder type's name is used exactly as declared in
   * ActivityModule_ContributePActivarentLanguageity.
   */
  private Provider<ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent.Builder> parentLanguageActivitySubcomponentBuilderProvider;
  /**
   * Providers of HistoryList, CommentsData, ReadNewsDetailData and FavoriteList entity objects.
   */
  private Provider<HistoryList> provideHistoryListProvider;
  private Provider<CommentsData> provideSendCommentProvider;
  private Provider<ReadNewsDetailData> provideReadNewsDetailProvider;
  private Provider<FavoriteList> provideFavoriteListProvider;
  /**
   * City data providers: MenuCityList and CityList entities, then the MenuCityList repository and
   * ViewModel.
   */
  private Provider<MenuCityList> provideMenuCityListProvider;
  private Provider<CityList> provideCityListProvider;
  private Provider<MenuCityListRepository> menuCityListRepositoryProvider;
  private Provider<MenuCityListViewModel> menuCityListViewModelProvider;
  /**
   * Provides a GrowUpListData entity, followed by the Grow repository, ViewModel and Activity
   * builder providers.
   */
  private Provider<GrowUpListData> provideGrowUpListDataProvider;
  private Provider<GrowRepository> growRepositoryProvider;
  private Provider<GrowViewModel> growViewModelProvider;
  private Provider<ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent.Builder> growActivitySubcomponentBuilderProvider;
  /**
   * Provides an AudioListData entity although the field is named for a playbill list; the declared
   * type, not the name, decides what get() returns.
   */
  private Provider<AudioListData> providePlaybillListProvider;
  /**
   * ProgramHomeData entity plus the ProgramHome repository, ViewModel and Activity builder
   * providers from revision.live.edition.
   */
  private Provider<ProgramHomeData> provideProgramHomeDataProvider;
  private Provider<ProgramHomeRepository> programHomeRepositoryProvider;
  private Provider<ProgramHomeViewModel> programHomeViewModelProvider;
  private Provider<ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent.Builder> programHomeActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for the ManyLanguagesFragment subcomponent, then the ManyLanguages repository
   * pair.
   */
  private Provider<ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent.Builder> manyLanguagesFragmentSubcomponentBuilderProvider;
  private Provider<ManyLanguagesRepository> manyLanguagesRepositoryProvider;
  private Provider<ManyLanguagesViewModel> manyLanguagesViewModelProvider;
  /**
   * NewMany repository and ViewModel types come from the manylanguages.Test package.
   */
  private Provider<NewManyRepository> newManyRepositoryProvider;
  private Provider<NewManyViewModel> newManyViewModelProvider;
  /**
   * Builder provider for the NewManyFragment subcomponent.
   */
  private Provider<ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.Builder> newManyFragmentSubcomponentBuilderProvider;
  /**
   * Search is split into a fragment-level pair from search.fragment.base and an Activity-level
   * pair from search, each with its own builder provider.
   */
  private Provider<NewSearchFragmentRepository> newSearchFragmentRepositoryProvider;
  private Provider<NewSearchFragmentViewModel> newSearchFragmentViewModelProvider;
  private Provider<ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.Builder> newSearchFragmentSubcomponentBuilderProvider;
  private Provider<NewSearchRepository> newSearchRepositoryProvider;
  private Provider<NewSearchViewModel> newSearchViewModelProvider;
  private Provider<ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent.Builder> newSearchActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for the NewSubscriptionListFragment subcomponent; no repository or ViewModel
   * field is declared beside it.
   */
  private Provider<ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent.Builder> newSubscriptionListFragmentSubcomponentBuilderProvider;
  /**
   * NewChannel repository, ViewModel and Fragment builder providers.
   */
  private Provider<NewChannelRepository> newChannelRepositoryProvider;
  private Provider<NewChannelViewModel> newChannelViewModelProvider;
  private Provider<ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.Builder> newChannelFragmentSubcomponentBuilderProvider;
  /**
   * Provides an AccountData entity, followed by the MineCenter repository, ViewModel and Activity
   * builder providers.
   */
  private Provider<AccountData> provideAccountInfoProvider;
  private Provider<MineCenterRepository> mineCenterRepositoryProvider;
  private Provider<MineCenterViewModel> mineCenterViewModelProvider;
  private Provider<ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent.Builder> mineCenterActivitySubcomponentBuilderProvider;
  /**
   * NewLive repository, ViewModel and Fragment builder providers from the revision live package.
   */
  private Provider<NewLiveRepository> newLiveRepositoryProvider;
  private Provider<NewLiveViewModel> newLiveViewModelProvider;
  private Provider<ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.Builder> newLiveFragmentSubcomponentBuilderProvider;
  /**
   * Provides a NewNewsList entity object.
   */
  private Provider<NewNewsList> provideNewsListProvider;
  /**
   * Provides a LiveMenu entity object.
   */
  private Provider<LiveMenu> provideLiveChildMenuProvider;
  /**
   * NewLiveChild repository and ViewModel providers.
   */
  private Provider<NewLiveChildRepository> newLiveChildRepositoryProvider;
  private Provider<NewLiveChildViewModel> newLiveChildViewModelProvider;
  /**
   * The builder lives in a class named ActivityModule_NewLiveChildModule, yet the nested
   * subcomponent is NewLiveChildFragmentSubcomponent; the field uses both names as they stand.
   */
  private Provider<ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.Builder> newLiveChildFragmentSubcomponentBuilderProvider;
  /**
   * NewFavorite repository, ViewModel and Activity builder providers; the NewFavoriteModule naming
   * works the same way as the NewLiveChild pair above.
   */
  private Provider<NewFavoriteRepository> newFavoriteRepositoryProvider;
  private Provider<NewFavoriteViewModel> newFavoriteViewModelProvider;
  private Provider<ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.Builder> newFavoriteActivitySubcomponentBuilderProvider;
  /**
   * Entity providers for RecommendData, BannerList, Subscribe04List and SubBanner from the
   * revision data package.
   */
  private Provider<RecommendData> provideNewRecommendProvider;
  private Provider<BannerList> provideBannerListProvider;
  private Provider<Subscribe04List> provideSubscribe04ListProvider;
  private Provider<SubBanner> provideSubBannerProvider;
  /**
   * NewMenu repository and ViewModel providers.
   */
  private Provider<NewMenuRepository> newMenuRepositoryProvider;
  private Provider<NewMenuViewModel> newMenuViewModelProvider;
  /**
   * Builder provider for the NewMenuActivity subcomponent.
   */
  private Provider<ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent.Builder> newMenuActivitySubcomponentBuilderProvider;
  /**
   * Builder providers for the create, input and search subject Activities; no repository or
   * ViewModel fields are declared for them.
   */
  private Provider<ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent.Builder> newCreateSubjectActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_InputSubjectActivity.InputSubjectActivitySubcomponent.Builder> inputSubjectActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent.Builder> newSearchSubjectActivitySubcomponentBuilderProvider;
  /**
   * Provides a RadioHistoryData entity object.
   */
  private Provider<RadioHistoryData> provideRadioHistoryDataProvider;
  /**
   * EverydaySubject repository, ViewModel and Fragment builder providers, followed by the
   * EveryDayNews set.
   */
  private Provider<EverydaySubjectRepository> everydaySubjectRepositoryProvider;
  private Provider<EverydaySubjectViewModel> everydaySubjectViewModelProvider;
  private Provider<ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent.Builder> everydaySubjectFragmentSubcomponentBuilderProvider;
  /**
   * EveryDayNews repository, ViewModel and Fragment builder providers.
   */
  private Provider<EveryDayNewsRepository> everyDayNewsRepositoryProvider;
  private Provider<EveryDayNewsViewModel> everyDayNewsViewModelProvider;
  private Provider<ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent.Builder> everyDayNewsFragmentSubcomponentBuilderProvider;
  /**
   * Not DoubleCheck-wrapped. Each EveryDayAdViewModel that is built gets its own new
   * EveryDayAdRepository around the shared tangram-list source.
   */
  private Provider<EveryDayAdRepository> everyDayAdRepositoryProvider;
  private Provider<EveryDayAdViewModel> everyDayAdViewModelProvider;
  /**
   * Builder provider for the EveryDayLeader Activity subcomponent.
   */
  private Provider<ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent.Builder> everyDayLeaderActivitySubcomponentBuilderProvider;
  /**
   * Also unwrapped, so every EveryDayLeaderViewModel receives a separate EveryDayLeaderRepository.
   * All of those repositories read the one cached new-recommend source.
   */
  private Provider<EveryDayLeaderRepository> everyDayLeaderRepositoryProvider;
  /**
   * Provides the EveryDayLeaderViewModel; it is the last provider field declared.
   */
  private Provider<EveryDayLeaderViewModel> everyDayLeaderViewModelProvider;

  /*
   * Acts as the app's dependency-injection component: it implements AppComponent and keeps one
   * javax.inject.Provider per injectable type, so calling get() on a field yields a repository, a
   * view model, a data object or a builder for a per-screen subcomponent. Most screens form a family
   * of a subcomponent builder provider plus providers for that screen's repository and view model,
   * such as the radio, search, sign, splash, task and video sets. The constructor is private, so
   * callers must go through the static builder(). The Builder it returns is handed to the
   * constructor, which passes it through five initialize steps in a fixed order.
   */
  /**
   * Declared final, so the provider wiring cannot be changed by a subclass; every instance comes
   * from builder() through the private constructor.
   */
  /**
   * Providers for plain data entities (TangramList here, TaskListData and Theme next) that are not
   * tied to one screen's builder, repository and view model set.
   */
  private Provider<TangramList> provideTangramListProvider;

  private Provider<TaskListData> provideTaskListDataProvider;

  private Provider<Theme> provideThemeProvider;

  /**
   * Radio history family: a provider of that activity's subcomponent builder, then providers of
   * its repository and view model; the radio hot, radio list and radio player families below
   * repeat this three-field shape.
   */
  private Provider<ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.Builder> radioHistoryActivitySubcomponentBuilderProvider;

  private Provider<RadioHistoryRepository> radioHistoryRepositoryProvider;

  private Provider<RadioHistoryViewModel> radioHistoryViewModelProvider;

  private Provider<ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.Builder> radioHotFragmentSubcomponentBuilderProvider;

  private Provider<RadioHotRepository> radioHotRepositoryProvider;

  private Provider<RadioHotViewModel> radioHotViewModelProvider;

  private Provider<ActivityModule_RadioListModule.RadioListActivitySubcomponent.Builder> radioListActivitySubcomponentBuilderProvider;

  private Provider<RadioListRepository> radioListRepositoryProvider;

  private Provider<RadioListViewModel> radioListViewModelProvider;

  private Provider<ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent.Builder> radioPlayerActivitySubcomponentBuilderProvider;

  private Provider<RadioPlayerRepository> radioPlayerRepositoryProvider;

  private Provider<RadioPlayerViewModel> radioPlayerViewModelProvider;

  /**
   * The search first fragment family follows the same builder, repository and view model shape as
   * the radio families.
   */
  private Provider<ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.Builder> searchFirstFragmentSubcomponentBuilderProvider;

  private Provider<SearchFirstRepository> searchFirstRepositoryProvider;

  private Provider<SearchFirstViewModel> searchFirstViewModelProvider;

  /**
   * The search subject activity has only a subcomponent builder provider, with no repository or
   * view model provider of its own; the same holds for the sub news detail, ranking, subject
   * comment, subject detail, subscription detail, subscription list, type detail and type search
   * screens below.
   */
  private Provider<ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent.Builder> searchSubjectActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent.Builder> setLanguageActivitySubcomponentBuilderProvider;

  private Provider<SetLanguageRepository> setLanguageRepositoryProvider;

  private Provider<SetLanguageViewModel> setLanguageViewModelProvider;

  private Provider<ActivityModule_ContributeSignActivity.SignActivitySubcomponent.Builder> signActivitySubcomponentBuilderProvider;

  private Provider<SignRepository> signRepositoryProvider;

  private Provider<SignViewModel> signViewModelProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent.Builder> subBannerActivitySubcomponentBuilderProvider;

  private Provider<SubBannerRepository> subBannerRepositoryProvider;

  private Provider<SubBannerViewModel> subBannerViewModelProvider;

  private Provider<ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent.Builder> subChannelActivitySubcomponentBuilderProvider;

  private Provider<SubChannelRepository> subChannelRepositoryProvider;

  private Provider<SubChannelViewModel> subChannelViewModelProvider;

  private Provider<ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent.Builder> subNewsDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent.Builder> subRankingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SubjectCommentActivity.SubjectCommentActivitySubcomponent.Builder> subjectCommentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SubjectDetailActivity.SubjectDetailActivitySubcomponent.Builder> subjectDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent.Builder> subscriptionDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Builder> subscriptionListFragmentSubcomponentBuilderProvider;

  /**
   * The Tangram family lists its view model before its repository, while the radio families list
   * the repository first; the fields are in alphabetical order by name, so their order here says
   * nothing about which provider is created first.
   */
  private Provider<ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.Builder> tangramFragmentSubcomponentBuilderProvider;

  private Provider<TangramFragmentViewModel> tangramFragmentViewModelProvider;

  private Provider<TangramRepository> tangramRepositoryProvider;

  /**
   * The task family pairs with the TaskListData provider declared near the top of the class.
   */
  private Provider<ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent.Builder> taskActivitySubcomponentBuilderProvider;

  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<TaskViewModel> taskViewModelProvider;

  private Provider<ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.Builder> topLineFragmentSubcomponentBuilderProvider;

  private Provider<TopLineFragmentViewModel> topLineFragmentViewModelProvider;

  private Provider<TopLineRepository> topLineRepositoryProvider;

  private Provider<ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent.Builder> typeDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent.Builder> typeSearchActivitySubcomponentBuilderProvider;

  /**
   * The video family is the only screen family that keeps a data-entity provider of its own
   * (VideoListModel) next to its repository and view model.
   */
  private Provider<ActivityModule_AllVideoActivity.VideoActivitySubcomponent.Builder> videoActivitySubcomponentBuilderProvider;

  private Provider<VideoListModel> videoListProvider;

  private Provider<VideoRepository> videoRepositoryProvider;

  private Provider<VideoViewModel> videoViewModelProvider;

  /**
   * No field above has an initializer, so every provider is null until something assigns it; these
   * five initialize calls are the only work done during construction, and all of them receive the
   * same Builder, in the order shown.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
  }

  /**
   * Static entry point that returns a new Builder typed as AppComponent.Builder, so callers depend
   * only on the interface. Each call yields a separate builder, and each component created this
   * way holds its own set of provider fields.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /*
   * Supplies Android's Activity injection with one builder source per Activity type, so an Activity
   * can be handed the injector built for its own subcomponent. The `initialize` method runs a fixed
   * sequence of steps, one per Activity. Each step stores an anonymous `Factory` in a typed field,
   * then copies that same object into a numbered `bindAndroidInjectorFactoryProvider` field, typed
   * as a provider of `AndroidInjector.Factory`. Each copy reads the typed field assigned just before
   * it, so each pair must stay in that order. Every provider in these fields builds a fresh
   * subcomponent builder on every `get()` call, so injection state is never shared between two
   * Activity instances.
   */
  /**
   * Implements `AppComponent` by holding a provider per Activity type, all filled in once by
   * `initialize`. Nothing here reads them back; code that maps Activity classes to these providers
   * is expected to call `get()` on them only after `initialize` has finished.
   */

    /**
     * Needed because every numbered slot is filled through a raw `(Provider)` cast. Those casts
     * drop the generic type, so the compiler cannot check that each builder really is an
     * `AndroidInjector.Factory`.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DaggerAppComponent.Builder builder) {
        // First of the repeated blocks. The anonymous `Factory` works as a `Provider` because
        // `dagger.internal.Factory` extends `javax.inject.Provider`. The inner class keeps a
        // reference to this component, so the builders it creates can reach component state.
        this.programHomeActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent.Builder get() {
                // A new builder is made on every call and none is cached. Two `get()` calls return
                // two separate builders, so one builder's seeded instance never leaks into another
                // Activity's injection.
                return new ProgramHomeActivitySubcomponentBuilder();
            }
        };
        // Stores the same object as the typed field above under the wider slot type; no new
        // provider is made. The raw cast always compiles. If the builder did not implement
        // `AndroidInjector.Factory`, the mismatch would only show as a `ClassCastException` when a
        // caller uses the result of `get()` as that type.
        this.bindAndroidInjectorFactoryProvider = (Provider) programHomeActivitySubcomponentBuilderProvider;
        // Same pattern for HistoryActivity. The typed field must be set before the slot copy on
        // the next assignment reads it, or that slot would hold null.
        this.historyActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder get() {
                return new HistoryActivitySubcomponentBuilder();
            }
        };
        // Slot 2 holds the HistoryActivity builder provider; it is the same object as the typed
        // field, so swapping one field out later would not update the other.
        this.bindAndroidInjectorFactoryProvider2 = (Provider) historyActivitySubcomponentBuilderProvider;
        // Provider for the SplashActivity subcomponent builder, built the same way as the blocks
        // above.
        this.splashActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        // Slot 3 is fed from the splash provider; like every slot, it is assigned once here and
        // not changed afterwards in this file.
        this.bindAndroidInjectorFactoryProvider3 = (Provider) splashActivitySubcomponentBuilderProvider;
        this.mainActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        // Slot 4 takes the MainActivity builder provider, the last of the four slots declared
        // before the numbering jumps to 10.
        this.bindAndroidInjectorFactoryProvider4 = (Provider) mainActivitySubcomponentBuilderProvider;
        // The EditLanguageActivity block is laid out like the others; its builder type comes from
        // the `ActivityModule_ContributeEditLanguageActivity` nesting.
        this.editLanguageActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent.Builder get() {
                return new EditLanguageActivitySubcomponentBuilder();
            }
        };
        // Slot 5 receives the EditLanguageActivity provider through the same raw cast.
        this.bindAndroidInjectorFactoryProvider5 = (Provider) editLanguageActivitySubcomponentBuilderProvider;
        // The module name `ActivityModule_ContributeSetLanguagelActivity` is referenced exactly as
        // spelled. Changing the spelling here alone would stop it from matching the declared
        // module type.
        this.setLanguageActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent.Builder get() {
                return new SetLanguageActivitySubcomponentBuilder();
            }
        };
        // Slot 6 receives the SetLanguageActivity builder provider.
        this.bindAndroidInjectorFactoryProvider6 = (Provider) setLanguageActivitySubcomponentBuilderProvider;
        this.coverActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent.Builder get() {
                return new CoverActivitySubcomponentBuilder();
            }
        };
        // Slot 7 receives the CoverActivity builder provider.
        this.bindAndroidInjectorFactoryProvider7 = (Provider) coverActivitySubcomponentBuilderProvider;
        // Two modules each nest a type called `MenuActivitySubcomponent`. This first one comes
        // from `ActivityModule_ContributeMenuActivity`, and its builder class carries the
        // `AM_CMA_` prefix to keep the two apart.
        this.menuActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent.Builder get() {
                // The `AM_CMA_` builder is tied to the `ContributeMenuActivity` module; swapping
                // it with the `AM_COMA_` one would cross the two menu bindings.
                return new AM_CMA_MenuActivitySubcomponentBuilder();
            }
        };
        // Slot 8 holds the first menu builder provider.
        this.bindAndroidInjectorFactoryProvider8 = (Provider) menuActivitySubcomponentBuilderProvider;
        // Second menu binding, from `ActivityModule_ContributeOtherMenuActivity`. It uses its own
        // typed field with a `2` suffix so it does not overwrite the first menu provider.
        this.menuActivitySubcomponentBuilderProvider2 = new Factory<ActivityModule_ContributeOtherMenuActivity.MenuActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeOtherMenuActivity.MenuActivitySubcomponent.Builder get() {
                // The `AM_COMA_` builder belongs to the `ContributeOtherMenuActivity` module,
                // matching the type this `get()` declares.
                return new AM_COMA_MenuActivitySubcomponentBuilder();
            }
        };
        // Slot 9 holds the second menu provider. Slots 8 and 9 stay separate objects even though
        // their nested subcomponent types share a simple name.
        this.bindAndroidInjectorFactoryProvider9 = (Provider) menuActivitySubcomponentBuilderProvider2;
        this.messageActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder get() {
                return new MessageActivitySubcomponentBuilder();
            }
        };
        // Slot 10 gets the MessageActivity builder provider, which is why the declared slots
        // resume at 10.
        this.bindAndroidInjectorFactoryProvider10 = (Provider) messageActivitySubcomponentBuilderProvider;
        this.feedbackActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
                return new FeedbackActivitySubcomponentBuilder();
            }
        };
        // Slot 11 receives the FeedbackActivity provider.
        this.bindAndroidInjectorFactoryProvider11 = (Provider) feedbackActivitySubcomponentBuilderProvider;
        this.newsDetailActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Builder get() {
                return new NewsDetailActivitySubcomponentBuilder();
            }
        };
        // Slot 12 receives the NewsDetailActivity provider.
        this.bindAndroidInjectorFactoryProvider12 = (Provider) newsDetailActivitySubcomponentBuilderProvider;
        // From here on, several module names drop the `Contribute` prefix, as in
        // `ActivityModule_CreateSubjectActivity`. Only the nested path changes; the construction
        // pattern does not.
        this.createSubjectActivitySubcomponentBuilderProvider = new Factory<ActivityModule_CreateSubjectActivity.CreateSubjectActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_CreateSubjectActivity.CreateSubjectActivitySubcomponent.Builder get() {
                return new CreateSubjectActivitySubcomponentBuilder();
            }
        };
        // Slot 13 holds the CreateSubjectActivity builder provider.
        this.bindAndroidInjectorFactoryProvider13 = (Provider) createSubjectActivitySubcomponentBuilderProvider;
        this.inputSubjectActivitySubcomponentBuilderProvider = new Factory<ActivityModule_InputSubjectActivity.InputSubjectActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_InputSubjectActivity.InputSubjectActivitySubcomponent.Builder get() {
                return new InputSubjectActivitySubcomponentBuilder();
            }
        };
        // Slot 14 holds the InputSubjectActivity builder provider.
        this.bindAndroidInjectorFactoryProvider14 = (Provider) inputSubjectActivitySubcomponentBuilderProvider;
        this.subjectCommentActivitySubcomponentBuilderProvider = new Factory<ActivityModule_SubjectCommentActivity.SubjectCommentActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_SubjectCommentActivity.SubjectCommentActivitySubcomponent.Builder get() {
                return new SubjectCommentActivitySubcomponentBuilder();
            }
        };
        // Slot 15 holds the SubjectCommentActivity builder provider.
        this.bindAndroidInjectorFactoryProvider15 = (Provider) subjectCommentActivitySubcomponentBuilderProvider;
        this.subjectDetailActivitySubcomponentBuilderProvider = new Factory<ActivityModule_SubjectDetailActivity.SubjectDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_SubjectDetailActivity.SubjectDetailActivitySubcomponent.Builder get() {
                return new SubjectDetailActivitySubcomponentBuilder();
            }
        };
        // Slot 16 holds the SubjectDetailActivity builder provider.
        this.bindAndroidInjectorFactoryProvider16 = (Provider) subjectDetailActivitySubcomponentBuilderProvider;
        this.searchSubjectActivitySubcomponentBuilderProvider = new Factory<ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent.Builder get() {
                return new SearchSubjectActivitySubcomponentBuilder();
            }
        };
        // Slot 17 holds the SearchSubjectActivity builder provider.
        this.bindAndroidInjectorFactoryProvider17 = (Provider) searchSubjectActivitySubcomponentBuilderProvider;
        this.liveChildActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent.Builder get() {
                return new LiveChildActivitySubcomponentBuilder();
            }
        };
        // Slot 18 holds the LiveChildActivity builder provider.
        this.bindAndroidInjectorFactoryProvider18 = (Provider) liveChildActivitySubcomponentBuilderProvider;
        this.programActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent.Builder get() {
                return new ProgramActivitySubcomponentBuilder();
            }
        };
        // Slot 19 holds the ProgramActivity provider, separate from the ProgramHomeActivity
        // provider in slot 1 and the ProgramDetailActivity provider in slot 20.
        this.bindAndroidInjectorFactoryProvider19 = (Provider) programActivitySubcomponentBuilderProvider;
        this.programDetailActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent.Builder get() {
                return new ProgramDetailActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider20 = (Provider) programDetailActivitySubcomponentBuilderProvider;
        this.personActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributePersonActivity.PersonActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributePersonActivity.PersonActivitySubcomponent.Builder get() {
                return new PersonActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider21 = (Provider) personActivitySubcomponentBuilderProvider;
        // The module type `ActivityModule_ContributePActivarentLanguageity` is used as spelled,
        // while the nested subcomponent is `ParentLanguageActivitySubcomponent`. Both parts must
        // match the declared types for this block to compile.
        this.parentLanguageActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent.Builder get() {
                return new ParentLanguageActivitySubcomponentBuilder();
            }
        };
        // Slot 22 holds the ParentLanguageActivity builder provider.
        this.bindAndroidInjectorFactoryProvider22 = (Provider) parentLanguageActivitySubcomponentBuilderProvider;
        this.personCenterActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent.Builder get() {
                return new PersonCenterActivitySubcomponentBuilder();
            }
        };
        // Slot 23 holds the PersonCenterActivity provider, separate from the PersonActivity
        // provider in slot 21.
        this.bindAndroidInjectorFactoryProvider23 = (Provider) personCenterActivitySubcomponentBuilderProvider;
        this.levelActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent.Builder get() {
                return new LevelActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider24 = (Provider) levelActivitySubcomponentBuilderProvider;
        this.growActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent.Builder get() {
                return new GrowActivitySubcomponentBuilder();
            }
        };
        // Slot 25 holds the GrowActivity builder provider; slot 24 just above holds the
        // LevelActivity one.
        this.bindAndroidInjectorFactoryProvider25 = (Provider) growActivitySubcomponentBuilderProvider;
        this.integralActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent.Builder get() {
                return new IntegralActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider26 = (Provider) integralActivitySubcomponentBuilderProvider;
        this.taskActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent.Builder get() {
                return new TaskActivitySubcomponentBuilder();
            }
        };
        // Slot 27 holds the TaskActivity builder provider, after slot 26 for IntegralActivity.
        this.bindAndroidInjectorFactoryProvider27 = (Provider) taskActivitySubcomponentBuilderProvider;
        this.signActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeSignActivity.SignActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeSignActivity.SignActivitySubcomponent.Builder get() {
                return new SignActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider28 = (Provider) signActivitySubcomponentBuilderProvider;
        this.favoriteActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent.Builder get() {
                return new FavoriteActivitySubcomponentBuilder();
            }
        };
        // Slot 29 holds the FavoriteActivity provider, after slot 28 for SignActivity.
        this.bindAndroidInjectorFactoryProvider29 = (Provider) favoriteActivitySubcomponentBuilderProvider;
        this.cityListActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Builder get() {
                return new CityListActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider30 = (Provider) cityListActivitySubcomponentBuilderProvider;
        // The MenuCityListActivity provider is kept separate from the CityListActivity provider
        // above, so the two Activities get different builder types.
        this.menuCityListActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent.Builder get() {
                return new MenuCityListActivitySubcomponentBuilder();
            }
        };
        // Slot 31 holds the MenuCityListActivity builder provider.
        this.bindAndroidInjectorFactoryProvider31 = (Provider) menuCityListActivitySubcomponentBuilderProvider;
        this.subNewsDetailActivitySubcomponentBuilderProvider = new Factory<ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent.Builder get() {
                return new SubNewsDetailActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider32 = (Provider) subNewsDetailActivitySubcomponentBuilderProvider;
        // The module is named `ActivityModule_SubsctiptionDetailActivity` while its nested
        // subcomponent is `SubscriptionDetailActivitySubcomponent`. The spellings differ, and both
        // must stay as the declared types have them.
        this.subscriptionDetailActivitySubcomponentBuilderProvider = new Factory<ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent.Builder get() {
                return new SubscriptionDetailActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider33 = (Provider) subscriptionDetailActivitySubcomponentBuilderProvider;
        // The module `ActivityModule_RankingItemActivity` contributes a subcomponent named
        // `SubRankingActivitySubcomponent`, so the module name and the builder name do not share a
        // stem.
        this.subRankingActivitySubcomponentBuilderProvider = new Factory<ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent.Builder get() {
                return new SubRankingActivitySubcomponentBuilder();
            }
        };
        // Slot 34 holds the SubRankingActivity builder provider.
        this.bindAndroidInjectorFactoryProvider34 = (Provider) subRankingActivitySubcomponentBuilderProvider;
        this.typeDetailActivitySubcomponentBuilderProvider = new Factory<ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent.Builder get() {
                return new TypeDetailActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider35 = (Provider) typeDetailActivitySubcomponentBuilderProvider;
        this.typeSearchActivitySubcomponentBuilderProvider = new Factory<ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent.Builder get() {
                return new TypeSearchActivitySubcomponentBuilder();
            }
        };
        // Slot 36 holds the TypeSearchActivity provider; slot 35 holds the TypeDetailActivity one.
        this.bindAndroidInjectorFactoryProvider36 = (Provider) typeSearchActivitySubcomponentBuilderProvider;
        this.childCommentActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent.Builder get() {
                return new ChildCommentActivitySubcomponentBuilder();
            }
        };
        // Slot 37 holds the ChildCommentActivity builder provider.
        this.bindAndroidInjectorFactoryProvider37 = (Provider) childCommentActivitySubcomponentBuilderProvider;
        this.homeActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder get() {
                return new HomeActivitySubcomponentBuilder();
            }
        };
        // Slot 38 holds the HomeActivity provider, separate from the ProgramHomeActivity provider
        // in slot 1.
        this.bindAndroidInjectorFactoryProvider38 = (Provider) homeActivitySubcomponentBuilderProvider;
        this.everyDayLeaderActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent.Builder get() {
                return new EveryDayLeaderActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider39 = (Provider) everyDayLeaderActivitySubcomponentBuilderProvider;
        this.mineCenterActivitySubcomponentBuilderProvider = new Factory<ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent.Builder get() {
                return new MineCenterActivitySubcomponentBuilder();
            }
        };
        // Slot 40 holds the MineCenterActivity provider, after slot 39 for EveryDayLeaderActivity.
        this.bindAndroidInjectorFactoryProvider40 = (Provider) mineCenterActivitySubcomponentBuilderProvider;
        // The module is `ActivityModule_CreateNewSubjectActivity`, but the subcomponent is
        // `NewCreateSubjectActivitySubcomponent`, with the words in a different order. It is
        // distinct from the CreateSubjectActivity binding in slot 13.
        this.newCreateSubjectActivitySubcomponentBuilderProvider = new Factory<ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent.Builder get() {
                return new NewCreateSubjectActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider41 = (Provider) newCreateSubjectActivitySubcomponentBuilderProvider;
        this.editorSubjectActivitySubcomponentBuilderProvider = new Factory<ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent.Builder get() {
                return new EditorSubjectActivitySubcomponentBuilder();
            }
        };
        // Slot 42 holds the EditorSubjectActivity builder provider.
        this.bindAndroidInjectorFactoryProvider42 = (Provider) editorSubjectActivitySubcomponentBuilderProvider;
        this.subChannelActivitySubcomponentBuilderProvider = new Factory<ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent.Builder get() {
                return new SubChannelActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider43 = (Provider) subChannelActivitySubcomponentBuilderProvider;
        this.newSearchActivitySubcomponentBuilderProvider = new Factory<ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent.Builder get() {
                return new NewSearchActivitySubcomponentBuilder();
            }
        };
        // Slot 44 holds the NewSearchActivity provider, and slot 45 below holds the
        // NewSearchSubjectActivity one. Both are separate from the SearchSubjectActivity provider
        // in slot 17.
        this.bindAndroidInjectorFactoryProvider44 = (Provider) newSearchActivitySubcomponentBuilderProvider;
        this.newSearchSubjectActivitySubcomponentBuilderProvider = new Factory<ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent.Builder get() {
                return new NewSearchSubjectActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider45 = (Provider) newSearchSubjectActivitySubcomponentBuilderProvider;
        this.language3DTagActivitySubcomponentBuilderProvider = new Factory<ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent.Builder get() {
                return new Language3DTagActivitySubcomponentBuilder();
            }
        };
        // Slot 46 holds the Language3DTagActivity builder provider.
        this.bindAndroidInjectorFactoryProvider46 = (Provider) language3DTagActivitySubcomponentBuilderProvider;
        this.subBannerActivitySubcomponentBuilderProvider = new Factory<ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent.Builder get() {
                return new SubBannerActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider47 = (Provider) subBannerActivitySubcomponentBuilderProvider;
        this.newMenuActivitySubcomponentBuilderProvider = new Factory<ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent.Builder get() {
                return new NewMenuActivitySubcomponentBuilder();
            }
        };
        // Slot 48 holds the NewMenuActivity provider, a third menu-related binding separate from
        // slots 8 and 9.
        this.bindAndroidInjectorFactoryProvider48 = (Provider) newMenuActivitySubcomponentBuilderProvider;
        // The RadioPlayerActivity provider follows the same construction; its slot copy comes on
        // the next assignment.
        this.radioPlayerActivitySubcomponentBuilderProvider = new Factory<ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent.Builder get() {
                return new RadioPlayerActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjectorFactoryProvider49 = (Provider) radioPlayerActivitySubcomponentBuilderProvider;
        // Here the containing type is `ActivityModule_RadioListModule`, and it nests
        // `RadioListActivitySubcomponent`; the builder path follows that nesting exactly.
        this.radioListActivitySubcomponentBuilderProvider = new Factory<ActivityModule_RadioListModule.RadioListActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_RadioListModule.RadioListActivitySubcomponent.Builder get() {
                return new RadioListActivitySubcomponentBuilder();
            }
        };
        // Final step of the sequence: the RadioListActivity provider goes into slot 50. Once this
        // line runs, every typed field and slot assigned above holds a non-null provider.
        this.bindAndroidInjectorFactoryProvider50 = (Provider) radioListActivitySubcomponentBuilderProvider;
    }

  /*
   * Wires the app's object graph: it builds a provider for every injectable activity and fragment,
   * collects them into two class-keyed maps, and turns each map into a dispatching injector. It also
   * builds one shared chain of network objects: interceptor, then OkHttp client, then Gson, then
   * Retrofit. Module data sources are chained into repositories, and those into view models that are
   * exposed as Provider<ViewModel>. initialize2 reads builder.application, builder.apiModule and
   * builder.chinaNewsModule, so those must be set before it runs. Order inside it matters, because
   * each factory keeps whatever provider value a field holds at the moment it is passed in.
   */
  /**
   * Implements AppComponent by holding one Provider field per binding. Every field is assigned once
   * during initialization and then only read through get().
   */

  /**
   * Finishes the wiring: the last activity factories, the activity map, the network singletons,
   * all fragment factories, the fragment map, the application members injector and the view-model
   * chain. The unchecked warnings come from the double casts through the raw Provider type.
   * Generics are invariant, so a Provider of a subcomponent builder cannot be cast straight to
   * Provider<AndroidInjector.Factory<...>>. Erasure means the cast itself checks nothing at
   * runtime; any mismatch would only appear as a ClassCastException later, when a value is used as
   * a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Anonymous Factory with no caching: every get() builds a new
    // NewFavoriteActivitySubcomponentBuilder. As a result, each NewFavoriteActivity injection gets
    // its own subcomponent rather than sharing one across instances.
    this.newFavoriteActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.Builder get() {
        // A new builder per call is required here, because a builder is filled with the target
        // instance before it builds, and reusing one would mix state between injections.
        return new NewFavoriteActivitySubcomponentBuilder();
      }
    };
    // Re-types the builder provider as an activity injector factory so it can sit in the activity
    // map. The field must be assigned before the map is built, because put stores the current
    // value, and a still-null field would put a null value in the map.
    this.bindAndroidInjectorFactoryProvider51 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) newFavoriteActivitySubcomponentBuilderProvider;
    // Same pattern as the favorites provider: a fresh RadioHistoryActivity subcomponent builder on
    // every get().
    this.radioHistoryActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.Builder get() {
        return new RadioHistoryActivitySubcomponentBuilder();
      }
    };
    // Becomes map entry 52, keyed by RadioHistoryActivity.class.
    this.bindAndroidInjectorFactoryProvider52 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) radioHistoryActivitySubcomponentBuilderProvider;
    // Builds a fresh subcomponent builder per call. The module name and the activity name differ,
    // but the builder type shown is the one used for AllLiveDetailActivity.
    this.allLiveDetailActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder get() {
        return new AllLiveDetailActivitySubcomponentBuilder();
      }
    };
    // Becomes map entry 53, keyed by AllLiveDetailActivity.class.
    this.bindAndroidInjectorFactoryProvider53 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) allLiveDetailActivitySubcomponentBuilderProvider;
    // Fresh VideoActivity subcomponent builder per call.
    this.videoActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_AllVideoActivity.VideoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_AllVideoActivity.VideoActivitySubcomponent.Builder get() {
        return new VideoActivitySubcomponentBuilder();
      }
    };
    // Becomes map entry 54. Worked lookup: when a VideoActivity asks to be injected, the
    // dispatcher finds VideoActivity.class in the map and gets this provider. Its get() returns a
    // new VideoActivitySubcomponentBuilder, which then acts as the activity's injector factory.
    this.bindAndroidInjectorFactoryProvider54 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) videoActivitySubcomponentBuilderProvider;
    // Fresh OtherNewsDetailActivity subcomponent builder per call.
    this.otherNewsDetailActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder get() {
        return new OtherNewsDetailActivitySubcomponentBuilder();
      }
    };
    // The last activity factory, map entry 55. The map below reads every field from 1 to 55, so
    // all of them must be set by this point.
    this.bindAndroidInjectorFactoryProvider55 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) otherNewsDetailActivitySubcomponentBuilderProvider;
    // Builds the activity-class-to-factory map with an expected size of 55, matching the 55 puts.
    // Keys are the exact runtime classes. Two different classes named MenuActivity appear: the
    // imported one from menu.other uses suffix 9, and the one from menu.chinese is written fully
    // qualified with suffix 8, because only one simple name can be imported.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(55)
            .put(ProgramHomeActivity.class, bindAndroidInjectorFactoryProvider)
            .put(HistoryActivity.class, bindAndroidInjectorFactoryProvider2)
            .put(SplashActivity.class, bindAndroidInjectorFactoryProvider3)
            .put(MainActivity.class, bindAndroidInjectorFactoryProvider4)
            .put(EditLanguageActivity.class, bindAndroidInjectorFactoryProvider5)
            .put(SetLanguageActivity.class, bindAndroidInjectorFactoryProvider6)
            .put(CoverActivity.class, bindAndroidInjectorFactoryProvider7)
            .put(
                cn.tortaren.www.chinanews.menu.chinese.MenuActivity.class,
                bindAndroidInjectorFactoryProvider8)
            .put(MenuActivity.class, bindAndroidInjectorFactoryProvider9)
            .put(MessageActivity.class, bindAndroidInjectorFactoryProvider10)
            .put(FeedbackActivity.class, bindAndroidInjectorFactoryProvider11)
            .put(NewsDetailActivity.class, bindAndroidInjectorFactoryProvider12)
            .put(CreateSubjectActivity.class, bindAndroidInjectorFactoryProvider13)
            .put(InputSubjectActivity.class, bindAndroidInjectorFactoryProvider14)
            .put(SubjectCommentActivity.class, bindAndroidInjectorFactoryProvider15)
            .put(SubjectDetailActivity.class, bindAndroidInjectorFactoryProvider16)
            .put(SearchSubjectActivity.class, bindAndroidInjectorFactoryProvider17)
            .put(LiveChildActivity.class, bindAndroidInjectorFactoryProvider18)
            .put(ProgramActivity.class, bindAndroidInjectorFactoryProvider19)
            .put(ProgramDetailActivity.class, bindAndroidInjectorFactoryProvider20)
            .put(PersonActivity.class, bindAndroidInjectorFactoryProvider21)
            .put(ParentLanguageActivity.class, bindAndroidInjectorFactoryProvider22)
            .put(PersonCenterActivity.class, bindAndroidInjectorFactoryProvider23)
            .put(LevelActivity.class, bindAndroidInjectorFactoryProvider24)
            .put(GrowActivity.class, bindAndroidInjectorFactoryProvider25)
            .put(IntegralActivity.class, bindAndroidInjectorFactoryProvider26)
            .put(TaskActivity.class, bindAndroidInjectorFactoryProvider27)
            .put(SignActivity.class, bindAndroidInjectorFactoryProvider28)
            .put(FavoriteActivity.class, bindAndroidInjectorFactoryProvider29)
            .put(CityListActivity.class, bindAndroidInjectorFactoryProvider30)
            .put(MenuCityListActivity.class, bindAndroidInjectorFactoryProvider31)
            .put(SubNewsDetailActivity.class, bindAndroidInjectorFactoryProvider32)
            .put(SubscriptionDetailActivity.class, bindAndroidInjectorFactoryProvider33)
            .put(SubRankingActivity.class, bindAndroidInjectorFactoryProvider34)
            .put(TypeDetailActivity.class, bindAndroidInjectorFactoryProvider35)
            .put(TypeSearchActivity.class, bindAndroidInjectorFactoryProvider36)
            .put(ChildCommentActivity.class, bindAndroidInjectorFactoryProvider37)
            .put(HomeActivity.class, bindAndroidInjectorFactoryProvider38)
            .put(EveryDayLeaderActivity.class, bindAndroidInjectorFactoryProvider39)
            .put(MineCenterActivity.class, bindAndroidInjectorFactoryProvider40)
            .put(NewCreateSubjectActivity.class, bindAndroidInjectorFactoryProvider41)
            .put(EditorSubjectActivity.class, bindAndroidInjectorFactoryProvider42)
            .put(SubChannelActivity.class, bindAndroidInjectorFactoryProvider43)
            .put(NewSearchActivity.class, bindAndroidInjectorFactoryProvider44)
            .put(NewSearchSubjectActivity.class, bindAndroidInjectorFactoryProvider45)
            .put(Language3DTagActivity.class, bindAndroidInjectorFactoryProvider46)
            .put(SubBannerActivity.class, bindAndroidInjectorFactoryProvider47)
            .put(NewMenuActivity.class, bindAndroidInjectorFactoryProvider48)
            .put(RadioPlayerActivity.class, bindAndroidInjectorFactoryProvider49)
            .put(RadioListActivity.class, bindAndroidInjectorFactoryProvider50)
            .put(NewFavoriteActivity.class, bindAndroidInjectorFactoryProvider51)
            .put(RadioHistoryActivity.class, bindAndroidInjectorFactoryProvider52)
            .put(AllLiveDetailActivity.class, bindAndroidInjectorFactoryProvider53)
            .put(VideoActivity.class, bindAndroidInjectorFactoryProvider54)
            .put(OtherNewsDetailActivity.class, bindAndroidInjectorFactoryProvider55)
            .build();
    // Turns the activity map into a provider of a dispatching injector, which chooses a factory by
    // the activity's class. An activity whose class is not a key gets no factory from this map.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // Wraps the application passed to the builder. It must be created before the OkHttp client
    // factory just below, which captures this field.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Interceptor singleton. DoubleCheck runs the module method on the first get() and returns
    // that same result on every later call.
    this.provideInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create(builder.apiModule));
    // Client singleton built from the module, the application and the interceptor. Both of those
    // fields were assigned on the preceding lines; swapping the order would hand the factory null
    // providers.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule, applicationProvider, provideInterceptorProvider));
    // Gson singleton. It must be set before the Retrofit line, which captures it.
    this.provideGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    // Retrofit singleton built from the single client and the single Gson. Every consumer of
    // provideCriRetrofitProvider therefore shares one HTTP stack.
    this.provideCriRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCriRetrofitFactory.create(
                builder.apiModule, provideOkHttpClientProvider, provideGsonProvider));
    // Starts the fragment side, with the same pattern as activities: a non-caching factory that
    // returns a new ChannelFragment subcomponent builder per get().
    this.channelFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.Builder get() {
        return new ChannelFragmentSubcomponentBuilder();
      }
    };
    // Cast to the support-library Fragment bound instead of Activity, so this value can only go
    // into the fragment map. It is fragment entry 56, the first of 27.
    this.bindAndroidInjectorFactoryProvider56 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) channelFragmentSubcomponentBuilderProvider;
    // Fresh InChinaFragment subcomponent builder per call.
    this.inChinaFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.Builder get() {
        return new InChinaFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 57, keyed by InChinaFragment.class.
    this.bindAndroidInjectorFactoryProvider57 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) inChinaFragmentSubcomponentBuilderProvider;
    // Fresh SubscriptionListFragment subcomponent builder per call.
    this.subscriptionListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Builder get() {
        return new SubscriptionListFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 58.
    this.bindAndroidInjectorFactoryProvider58 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) subscriptionListFragmentSubcomponentBuilderProvider;
    // Fresh CommentFragment subcomponent builder per call.
    this.commentFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder get() {
        return new CommentFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 59.
    this.bindAndroidInjectorFactoryProvider59 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) commentFragmentSubcomponentBuilderProvider;
    // Fresh LiveFragment subcomponent builder per call.
    this.liveFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.Builder get() {
        return new LiveFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 60.
    this.bindAndroidInjectorFactoryProvider60 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) liveFragmentSubcomponentBuilderProvider;
    // Returns a new builder per call. The module is named for the city, and the fragment served is
    // CityNewsFragment.
    this.cityNewsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.Builder get() {
        return new CityNewsFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 61.
    this.bindAndroidInjectorFactoryProvider61 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) cityNewsFragmentSubcomponentBuilderProvider;
    // Fresh ProgramFragment subcomponent builder per call.
    this.programFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.Builder get() {
        return new ProgramFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 62.
    this.bindAndroidInjectorFactoryProvider62 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) programFragmentSubcomponentBuilderProvider;
    // Fresh TopLineFragment subcomponent builder per call.
    this.topLineFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.Builder get() {
        return new TopLineFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 63.
    this.bindAndroidInjectorFactoryProvider63 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) topLineFragmentSubcomponentBuilderProvider;
    // Fresh TangramFragment subcomponent builder per call.
    this.tangramFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.Builder get() {
        return new TangramFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 64.
    this.bindAndroidInjectorFactoryProvider64 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) tangramFragmentSubcomponentBuilderProvider;
    // Fresh ChangeLanguageListFragment subcomponent builder per call.
    this.changeLanguageListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent.Builder
          get() {
        return new ChangeLanguageListFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 65.
    this.bindAndroidInjectorFactoryProvider65 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) changeLanguageListFragmentSubcomponentBuilderProvider;
    // Returns a new builder per call. The module name spells the fragment as EveryDayAD, while the
    // fragment class is EveryDayAdFragment.
    this.everyDayAdFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.Builder
          get() {
        return new EveryDayAdFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 66.
    this.bindAndroidInjectorFactoryProvider66 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) everyDayAdFragmentSubcomponentBuilderProvider;
    // Fresh EveryDayNewsFragment subcomponent builder per call.
    this.everyDayNewsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent.Builder
          get() {
        return new EveryDayNewsFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 67.
    this.bindAndroidInjectorFactoryProvider67 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) everyDayNewsFragmentSubcomponentBuilderProvider;
    // Fresh EverydaySubjectFragment subcomponent builder per call.
    this.everydaySubjectFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent
              .Builder
          get() {
        return new EverydaySubjectFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 68.
    this.bindAndroidInjectorFactoryProvider68 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) everydaySubjectFragmentSubcomponentBuilderProvider;
    // Fresh DiscoverFragment subcomponent builder per call.
    this.discoverFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Builder get() {
        return new DiscoverFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 69.
    this.bindAndroidInjectorFactoryProvider69 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) discoverFragmentSubcomponentBuilderProvider;
    // Fresh DiscoverListFragment subcomponent builder per call.
    this.discoverListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent.Builder
          get() {
        return new DiscoverListFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 70.
    this.bindAndroidInjectorFactoryProvider70 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) discoverListFragmentSubcomponentBuilderProvider;
    // Fresh FollowFragment subcomponent builder per call.
    this.followFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.Builder get() {
        return new FollowFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 71.
    this.bindAndroidInjectorFactoryProvider71 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) followFragmentSubcomponentBuilderProvider;
    // Fresh ManyLanguagesFragment subcomponent builder per call.
    this.manyLanguagesFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent
              .Builder
          get() {
        return new ManyLanguagesFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 72.
    this.bindAndroidInjectorFactoryProvider72 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) manyLanguagesFragmentSubcomponentBuilderProvider;
    // Fresh NewSearchFragment subcomponent builder per call.
    this.newSearchFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.Builder get() {
        return new NewSearchFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 73.
    this.bindAndroidInjectorFactoryProvider73 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newSearchFragmentSubcomponentBuilderProvider;
    // Fresh SearchFirstFragment subcomponent builder per call.
    this.searchFirstFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.Builder get() {
        return new SearchFirstFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 74.
    this.bindAndroidInjectorFactoryProvider74 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) searchFirstFragmentSubcomponentBuilderProvider;
    // Fresh ChannelBaseFragment subcomponent builder per call.
    this.channelBaseFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.Builder get() {
        return new ChannelBaseFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 75. The key is the exact class ChannelBaseFragment, so a subclass instance
    // does not match it in the map.
    this.bindAndroidInjectorFactoryProvider75 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) channelBaseFragmentSubcomponentBuilderProvider;
    // Fresh NewManyFragment subcomponent builder per call.
    this.newManyFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.Builder get() {
        return new NewManyFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 76.
    this.bindAndroidInjectorFactoryProvider76 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newManyFragmentSubcomponentBuilderProvider;
    // Fresh NewSubscriptionListFragment subcomponent builder per call.
    this.newSubscriptionListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent
              .Builder
          get() {
        return new NewSubscriptionListFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 77.
    this.bindAndroidInjectorFactoryProvider77 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newSubscriptionListFragmentSubcomponentBuilderProvider;
    // Fresh ChannelDetailsFragment subcomponent builder per call.
    this.channelDetailsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.Builder
          get() {
        return new ChannelDetailsFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 78.
    this.bindAndroidInjectorFactoryProvider78 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) channelDetailsFragmentSubcomponentBuilderProvider;
    // Fresh NewChannelFragment subcomponent builder per call.
    this.newChannelFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.Builder get() {
        return new NewChannelFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 79.
    this.bindAndroidInjectorFactoryProvider79 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newChannelFragmentSubcomponentBuilderProvider;
    // Fresh NewLiveFragment subcomponent builder per call.
    this.newLiveFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.Builder get() {
        return new NewLiveFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 80.
    this.bindAndroidInjectorFactoryProvider80 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newLiveFragmentSubcomponentBuilderProvider;
    // Fresh RadioHotFragment subcomponent builder per call.
    this.radioHotFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.Builder get() {
        return new RadioHotFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 81.
    this.bindAndroidInjectorFactoryProvider81 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) radioHotFragmentSubcomponentBuilderProvider;
    // Fresh NewLiveChildFragment subcomponent builder per call.
    this.newLiveChildFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.Builder get() {
        return new NewLiveChildFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 82, the last one. Entries 56 to 82 make the 27 values the fragment map
    // expects.
    this.bindAndroidInjectorFactoryProvider82 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newLiveChildFragmentSubcomponentBuilderProvider;
    // Fragment-class-to-factory map with an expected size of 27, one key per fragment class and in
    // the same order as the fields. It is kept separate from the activity map because the key and
    // value types are bounded by Fragment, not Activity.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
        MapProviderFactory
            .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(27)
            .put(ChannelFragment.class, bindAndroidInjectorFactoryProvider56)
            .put(InChinaFragment.class, bindAndroidInjectorFactoryProvider57)
            .put(SubscriptionListFragment.class, bindAndroidInjectorFactoryProvider58)
            .put(CommentFragment.class, bindAndroidInjectorFactoryProvider59)
            .put(LiveFragment.class, bindAndroidInjectorFactoryProvider60)
            .put(CityNewsFragment.class, bindAndroidInjectorFactoryProvider61)
            .put(ProgramFragment.class, bindAndroidInjectorFactoryProvider62)
            .put(TopLineFragment.class, bindAndroidInjectorFactoryProvider63)
            .put(TangramFragment.class, bindAndroidInjectorFactoryProvider64)
            .put(ChangeLanguageListFragment.class, bindAndroidInjectorFactoryProvider65)
            .put(EveryDayAdFragment.class, bindAndroidInjectorFactoryProvider66)
            .put(EveryDayNewsFragment.class, bindAndroidInjectorFactoryProvider67)
            .put(EverydaySubjectFragment.class, bindAndroidInjectorFactoryProvider68)
            .put(DiscoverFragment.class, bindAndroidInjectorFactoryProvider69)
            .put(DiscoverListFragment.class, bindAndroidInjectorFactoryProvider70)
            .put(FollowFragment.class, bindAndroidInjectorFactoryProvider71)
            .put(ManyLanguagesFragment.class, bindAndroidInjectorFactoryProvider72)
            .put(NewSearchFragment.class, bindAndroidInjectorFactoryProvider73)
            .put(SearchFirstFragment.class, bindAndroidInjectorFactoryProvider74)
            .put(ChannelBaseFragment.class, bindAndroidInjectorFactoryProvider75)
            .put(NewManyFragment.class, bindAndroidInjectorFactoryProvider76)
            .put(NewSubscriptionListFragment.class, bindAndroidInjectorFactoryProvider77)
            .put(ChannelDetailsFragment.class, bindAndroidInjectorFactoryProvider78)
            .put(NewChannelFragment.class, bindAndroidInjectorFactoryProvider79)
            .put(NewLiveFragment.class, bindAndroidInjectorFactoryProvider80)
            .put(RadioHotFragment.class, bindAndroidInjectorFactoryProvider81)
            .put(NewLiveChildFragment.class, bindAndroidInjectorFactoryProvider82)
            .build();
    // Dispatching injector for fragments, backed by the second map. It is separate from the
    // activity dispatcher, so adding a fragment here has no effect on activity lookup.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
    // Members injector for the application class. The arguments are positional: activity
    // dispatcher, Retrofit, then fragment dispatcher. Passing the two dispatchers in the wrong
    // order would compile, since both are providers, but would route lookups into the wrong map.
    this.chinaNewsAppMembersInjector =
        ChinaNewsApp_MembersInjector.create(
            dispatchingAndroidInjectorProvider,
            provideCriRetrofitProvider,
            dispatchingAndroidInjectorProvider2);
    // Singleton video list source from the news module. The video repository below captures it.
    this.videoListProvider =
        DoubleCheck.provider(ChinaNewsModule_VideoListFactory.create(builder.chinaNewsModule));
    // VideoRepository singleton. It is built through its factory with a no-op members injector, so
    // it receives nothing beyond its constructor arguments.
    this.videoRepositoryProvider =
        DoubleCheck.provider(
            VideoRepository_Factory.create(
                MembersInjectors.noOp(), videoListProvider));
    // Not wrapped in DoubleCheck, so each get() creates a new VideoViewModel. Example: two get()
    // calls return two distinct view models that share the one VideoRepository and the one
    // application.
    this.videoViewModelProvider =
        VideoViewModel_Factory.create(
            MembersInjectors.noOp(), videoRepositoryProvider, applicationProvider);
    // Exposes the video view-model provider as Provider<ViewModel> via the raw-type double cast,
    // so it can be handed out wherever a plain ViewModel provider is expected.
    this.bindVideoViewModel$chinanews_releaseProvider = (Provider<ViewModel>) (Provider) videoViewModelProvider;
    // Singleton program-home data source.
    this.provideProgramHomeDataProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideProgramHomeDataFactory.create(builder.chinaNewsModule));
    // Unlike the other repositories, this one is not wrapped in DoubleCheck. Each
    // ProgramHomeViewModel therefore gets its own repository, while all of them share the single
    // data source.
    this.programHomeRepositoryProvider =
        ProgramHomeRepository_Factory.create(
            MembersInjectors.noOp(), provideProgramHomeDataProvider);
    // New ProgramHomeViewModel per get(), built from a new repository and the shared application.
    this.programHomeViewModelProvider =
        ProgramHomeViewModel_Factory.create(
            MembersInjectors.noOp(),
            programHomeRepositoryProvider,
            applicationProvider);
    // Program-home view model re-typed as Provider<ViewModel>.
    this.bindProgramHomeViewModel$chinanews_releaseProvider =
        (Provider<ViewModel>) (Provider) programHomeViewModelProvider;
    // Singleton theme source used by the splash repository.
    this.provideThemeProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideThemeFactory.create(builder.chinaNewsModule));
    // Splash repository singleton built on the theme source.
    this.splashRepositoryProvider =
        DoubleCheck.provider(
            SplashRepository_Factory.create(
                MembersInjectors.noOp(), provideThemeProvider));
    // New SplashViewModel per get(), all sharing the singleton splash repository.
    this.splashViewModelProvider =
        SplashViewModel_Factory.create(
            MembersInjectors.noOp(), splashRepositoryProvider, applicationProvider);
    // Splash view model re-typed as Provider<ViewModel>.
    this.bindSplashViewModel$chinanews_releaseProvider = (Provider<ViewModel>) (Provider) splashViewModelProvider;
    // Singleton send-comment source.
    this.provideSendCommentProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideSendCommentFactory.create(builder.chinaNewsModule));
    // Child-comment repository singleton over the send-comment source.
    this.childCommentRepositoryProvider =
        DoubleCheck.provider(
            ChildCommentRepository_Factory.create(
                MembersInjectors.noOp(), provideSendCommentProvider));
    // New ChildCommentViewModel per get(), with a shared repository and application.
    this.childCommentViewModelProvider =
        ChildCommentViewModel_Factory.create(
            MembersInjectors.noOp(),
            childCommentRepositoryProvider,
            applicationProvider);
    // Child-comment view model re-typed as Provider<ViewModel>.
    this.bindChildCommentViewModel$chinanews_releaseProvider =
        (Provider<ViewModel>) (Provider) childCommentViewModelProvider;
    // Singleton channel source.
    this.provideChannelProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideChannelFactory.create(builder.chinaNewsModule));
    // Channel repository singleton over the channel source.
    this.channelRepositoryProvider =
        DoubleCheck.provider(
            ChannelRepository_Factory.create(
                MembersInjectors.noOp(), provideChannelProvider));
    // New ChannelViewModel per get(). Note that this is distinct from the channel-fragment view
    // model further down, which is a singleton.
    this.channelViewModelProvider =
        ChannelViewModel_Factory.create(
            MembersInjectors.noOp(),
            channelRepositoryProvider,
            applicationProvider);
    // Channel view model re-typed as Provider<ViewModel>.
    this.bindChannelViewModel$chinanews_releaseProvider = (Provider<ViewModel>) (Provider) channelViewModelProvider;
    // Singleton news-content source. Both NewsRepository and InChinaRepository are built from it,
    // so they read through the same instance.
    this.provideNewsContentProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideNewsContentFactory.create(builder.chinaNewsModule));
    // News repository singleton over the shared news-content source.
    this.newsRepositoryProvider =
        DoubleCheck.provider(
            NewsRepository_Factory.create(
                MembersInjectors.noOp(), provideNewsContentProvider));
    // Unlike the other view models, this one is wrapped in DoubleCheck. The first get() creates a
    // ChannelFragmentViewModel and every later get() returns that same object for the component's
    // lifetime, so all of its users share one state.
    this.channelFragmentViewModelProvider =
        DoubleCheck.provider(
            ChannelFragmentViewModel_Factory.create(
                MembersInjectors.noOp(),
                newsRepositoryProvider,
                applicationProvider));
    // Exposed under the news binding name, but the provider behind it is the channel-fragment
    // view-model singleton.
    this.bindNewsViewModel$chinanews_releaseProvider =
        (Provider<ViewModel>) (Provider) channelFragmentViewModelProvider;
    // In-China repository singleton, reusing the same news-content provider as NewsRepository
    // rather than a separate source.
    this.inChinaRepositoryProvider =
        DoubleCheck.provider(
            InChinaRepository_Factory.create(
                MembersInjectors.noOp(), provideNewsContentProvider));
    // In-China view model singleton via DoubleCheck. Every get() after the first returns the same
    // instance, built over the in-China repository and the application.
    this.inChinaViewModelProvider =
        DoubleCheck.provider(
            InChinaViewModel_Factory.create(
                MembersInjectors.noOp(),
                inChinaRepositoryProvider,
                applicationProvider));
  }

  /*
   * Assembles the app's view models for dependency injection with Dagger providers, one chain per
   * screen. A ChinaNewsModule factory supplies a data source, a repository is built from that
   * source, and a view model factory combines the repository with the Application. That view model
   * provider is then stored a second time as a Provider<ViewModel>. Data sources and repositories
   * are wrapped in DoubleCheck, so each is created at most once per component, while most view
   * models are rebuilt on every get(). initialize3 reads several provider fields it does not assign,
   * so they must already be set when it is called.
   */
  /**
   * Implements AppComponent by holding one Provider field per dependency, filled in by the
   * initialize methods from a Builder. Each screen's view model is held twice: once under its own
   * type, and once under a bind…$chinanews_releaseProvider field typed Provider<ViewModel> that
   * points at the same object.
   */

  // Builds each screen's repository and view model and exposes the view model
  // as a Provider<ViewModel> binding.
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // The cast is unchecked because Provider<InChinaViewModel> is not a subtype of
    // Provider<ViewModel> under Java's invariant generics. The raw Provider bridges the two, and
    // @SuppressWarnings on the method silences the warning. The field value is copied at this
    // moment, so a later reassignment of inChinaViewModelProvider would not be seen here.
    this.bindInChinaViewModel$chinanews_releaseProvider =
        (Provider) inChinaViewModelProvider;
    // One memoized edit-language data source is created here and passed to three repositories
    // below: EditLanguage, SetLanguage and ParentLanguage. All three therefore get the same
    // instance on get(). It must be assigned before those repository factories are created,
    // because create() captures whatever reference the field holds at that moment.
    this.provideEditLanguageProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideEditLanguageFactory.create(builder.chinaNewsModule));
    // MembersInjectors.noOp() means nothing is injected into fields after construction, so the
    // repository receives its dependencies only through the constructor argument. DoubleCheck
    // makes the first get() build the repository and every later get() return that same object.
    this.editLanguageRepositoryProvider =
        DoubleCheck.provider(
            EditLanguageRepository_Factory.create(
                MembersInjectors.<EditLanguageRepository>noOp(), provideEditLanguageProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new EditLanguageViewModel. All of those
    // instances still share the single repository from the line above.
    this.editLanguageViewModelProvider =
        EditLanguageViewModel_Factory.create(
            MembersInjectors.<EditLanguageViewModel>noOp(),
            editLanguageRepositoryProvider,
            applicationProvider);
    // Same unchecked raw cast as the InChina binding. The field points at the very object assigned
    // just above, so this line must stay after that assignment, or it copies null.
    this.bindEditLanguagaViewModel$chinanews_releaseProvider =
        (Provider) editLanguageViewModelProvider;
    // Uses the same provideEditLanguageProvider as the EditLanguage repository. A get() here
    // therefore receives the same data-source object, while the repository itself is a separate
    // memoized instance.
    this.setLanguageRepositoryProvider =
        DoubleCheck.provider(
            SetLanguageRepository_Factory.create(
                MembersInjectors.noOp(), provideEditLanguageProvider));
    // Type arguments for noOp() are inferred from the factory's parameter here, unlike the
    // explicit <EditLanguageViewModel> form above. Both calls produce the same injector.
    this.setLanguageViewModelProvider =
        SetLanguageViewModel_Factory.create(
            MembersInjectors.noOp(),
            setLanguageRepositoryProvider,
            applicationProvider);
    this.bindSetLanguageViewModel$chinanews_releaseProvider =
        (Provider) setLanguageViewModelProvider;
    // Memoized advertisement data source from the module the Builder holds. Every
    // ChinaNewsModule_…Factory in this method receives that same builder.chinaNewsModule instance.
    this.provideAdvertisementProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideAdvertisementFactory.create(builder.chinaNewsModule));
    // Reads provideAdvertisementProvider, which was assigned just above. Swapping these two
    // statements would pass a null provider into the factory.
    this.coverRepositoryProvider =
        DoubleCheck.provider(
            CoverRepository_Factory.create(
                MembersInjectors.<CoverRepository>noOp(), provideAdvertisementProvider));
    this.coverViewModelProvider =
        CoverViewModel_Factory.create(
            MembersInjectors.<CoverViewModel>noOp(),
            coverRepositoryProvider,
            applicationProvider);
    this.bindCoverViewModel$chinanews_releaseProvider = (Provider) coverViewModelProvider;
    // provideChannelProvider is read but not assigned in this method. It must already hold a
    // provider when initialize3 runs, for the same capture-at-create reason as the other sources.
    this.menuRepositoryProvider =
        DoubleCheck.provider(
            MenuRepository_Factory.create(
                MembersInjectors.<MenuRepository>noOp(), provideChannelProvider));
    this.menuViewModelProvider =
        MenuViewModel_Factory.create(
            MembersInjectors.<MenuViewModel>noOp(),
            menuRepositoryProvider,
            applicationProvider);
    this.bindMenuViewModel$chinanews_releaseProvider = (Provider) menuViewModelProvider;
    // Each data-source, repository and view model triple from here on follows the same three-step
    // order. The source is created first, then the repository that captures it, then the view
    // model that captures the repository and the Application provider.
    this.provideMessageListProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideMessageListFactory.create(builder.chinaNewsModule));
    this.messageRepositoryProvider =
        DoubleCheck.provider(
            MessageRepository_Factory.create(
                MembersInjectors.<MessageRepository>noOp(), provideMessageListProvider));
    this.messageViewModelProvider =
        MessageViewModel_Factory.create(
            MembersInjectors.<MessageViewModel>noOp(),
            messageRepositoryProvider,
            applicationProvider);
    this.bindMessageViewModel$chinanews_releaseProvider = (Provider) messageViewModelProvider;
    this.provideFeedbackProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideFeedbackFactory.create(builder.chinaNewsModule));
    this.feedbackRepositoryProvider =
        DoubleCheck.provider(
            FeedbackRepository_Factory.create(
                MembersInjectors.<FeedbackRepository>noOp(), provideFeedbackProvider));
    this.feedbackViewModelProvider =
        FeedbackViewModel_Factory.create(
            MembersInjectors.<FeedbackViewModel>noOp(),
            feedbackRepositoryProvider,
            applicationProvider);
    this.bindFeedbackViewModel$chinanews_releaseProvider = (Provider) feedbackViewModelProvider;
    // Memoized news-detail source, consumed only by NewsDetailRepository in this method.
    this.provideReadNewsDetailProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideReadNewsDetailFactory.create(builder.chinaNewsModule));
    this.newsDetailRepositoryProvider =
        DoubleCheck.provider(
            NewsDetailRepository_Factory.create(
                MembersInjectors.<NewsDetailRepository>noOp(), provideReadNewsDetailProvider));
    // The NewsDetailViewModel type is known here only through its factory. The typed provider is
    // still stored so the bind field below can be copied from it.
    this.newsDetailViewModelProvider =
        NewsDetailViewModel_Factory.create(
            MembersInjectors.noOp(),
            newsDetailRepositoryProvider,
            applicationProvider);
    this.bindNewsDetailViewModel$chinanews_releaseProvider = (Provider) newsDetailViewModelProvider;
    // provideSendCommentProvider is read but not assigned in initialize3, so it has to be set
    // before this method is called.
    this.commentRepositoryProvider =
        DoubleCheck.provider(
            CommentRepository_Factory.create(
                MembersInjectors.<CommentRepository>noOp(), provideSendCommentProvider));
    this.commentViewModelProvider =
        CommentViewModel_Factory.create(
            MembersInjectors.<CommentViewModel>noOp(),
            commentRepositoryProvider,
            applicationProvider);
    this.bindCommentViewModel$chinanews_releaseProvider = (Provider) commentViewModelProvider;
    // The live child-menu source feeds LiveRepository, not LiveChildRepository.
    // LiveChildRepository draws from the shared news-content source instead.
    this.provideLiveChildMenuProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideLiveChildMenuFactory.create(builder.chinaNewsModule));
    // Memoized, so the single LiveRepository built from the child-menu source backs every
    // LiveViewModel created afterwards.
    this.liveRepositoryProvider =
        DoubleCheck.provider(
            LiveRepository_Factory.create(
                MembersInjectors.<LiveRepository>noOp(), provideLiveChildMenuProvider));
    this.liveViewModelProvider =
        LiveViewModel_Factory.create(
            MembersInjectors.<LiveViewModel>noOp(), liveRepositoryProvider, applicationProvider);
    this.bindLiveFragmentViewModel$chinanews_releaseProvider = (Provider) liveViewModelProvider;
    // provideNewsContentProvider is shared by three repositories in this method: LiveChild,
    // CityNews and TopLine. All of them get the same memoized source. Like the channel and
    // send-comment sources, it is not assigned here and must already be set.
    this.liveChildRepositoryProvider =
        DoubleCheck.provider(
            LiveChildRepository_Factory.create(
                MembersInjectors.<LiveChildRepository>noOp(), provideNewsContentProvider));
    this.liveChildViewModelProvider =
        LiveChildViewModel_Factory.create(
            MembersInjectors.<LiveChildViewModel>noOp(),
            liveChildRepositoryProvider,
            applicationProvider);
    this.bindLiveChildFragmentViewModel$chinanews_releaseProvider =
        (Provider) liveChildViewModelProvider;
    // Memoized program-list source, used only by ProgramRepository below.
    this.provideProgramListProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideProgramListFactory.create(builder.chinaNewsModule));
    // This single memoized ProgramRepository is passed to two different view model factories. One
    // is the live.program ProgramViewModel created next; the other is the program-package
    // ProgramViewModel created near the end. Both kinds of view model read the same repository
    // object, and this line must run before either factory is created.
    this.programRepositoryProvider =
        DoubleCheck.provider(
            ProgramRepository_Factory.create(
                MembersInjectors.noOp(), provideProgramListProvider));
    this.programViewModelProvider =
        ProgramViewModel_Factory.create(
            MembersInjectors.noOp(),
            programRepositoryProvider,
            applicationProvider);
    // Bound under the LiveProgram key rather than the plain Program key. The plain Program key is
    // filled from programViewModelProvider2.
    this.bindLiveProgramViewModel$chinanews_releaseProvider = (Provider) programViewModelProvider;
    this.providePlaybillListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvidePlaybillListFactory.create(builder.chinaNewsModule));
    this.programDetailRepositoryProvider =
        DoubleCheck.provider(
            ProgramDetailRepository_Factory.create(
                MembersInjectors.noOp(), providePlaybillListProvider));
    this.programDetailViewModelProvider =
        ProgramDetailViewModel_Factory.create(
            MembersInjectors.noOp(),
            programDetailRepositoryProvider,
            applicationProvider);
    // Same unchecked raw cast as the other bindings. It points at the program-detail factory built
    // just above.
    this.bindLiveProgramDetailViewModel$chinanews_releaseProvider =
        (Provider) programDetailViewModelProvider;
    // Memoized account-info source that feeds PersonRepository.
    this.provideAccountInfoProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideAccountInfoFactory.create(builder.chinaNewsModule));
    this.personRepositoryProvider =
        DoubleCheck.provider(
            PersonRepository_Factory.create(
                MembersInjectors.<PersonRepository>noOp(), provideAccountInfoProvider));
    this.personViewModelProvider =
        PersonViewModel_Factory.create(
            MembersInjectors.noOp(), personRepositoryProvider, applicationProvider);
    this.bindPersonViewModel$chinanews_releaseProvider = (Provider) personViewModelProvider;
    // A third repository built from the shared edit-language source. ParentLanguage, EditLanguage
    // and SetLanguage repositories all see the same source instance.
    this.parentLanguageRepositoryProvider =
        DoubleCheck.provider(
            ParentLanguageRepository_Factory.create(
                MembersInjectors.noOp(), provideEditLanguageProvider));
    this.parentLanguageViewModelProvider =
        ParentLanguageViewModel_Factory.create(
            MembersInjectors.noOp(),
            parentLanguageRepositoryProvider,
            applicationProvider);
    this.bindParentLanguageViewModel$chinanews_releaseProvider =
        (Provider) parentLanguageViewModelProvider;
    // Memoized personal-menu source for the person-center repository.
    this.providePersonalMenuProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvidePersonalMenuFactory.create(builder.chinaNewsModule));
    this.personCenterRepositoryProvider =
        DoubleCheck.provider(
            PersonCenterRepository_Factory.create(
                MembersInjectors.noOp(), providePersonalMenuProvider));
    this.personCenterViewModelProvider =
        PersonCenterViewModel_Factory.create(
            MembersInjectors.noOp(),
            personCenterRepositoryProvider,
            applicationProvider);
    this.bindPersonCenterViewModel$chinanews_releaseProvider =
        (Provider) personCenterViewModelProvider;
    // The level-integral source is shared by LevelRepository here and SignRepository further down.
    // Both repositories receive the same memoized instance, so this line must precede both.
    this.provideLevelIntegralProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideLevelIntegralFactory.create(builder.chinaNewsModule));
    this.levelRepositoryProvider =
        DoubleCheck.provider(
            LevelRepository_Factory.create(
                MembersInjectors.<LevelRepository>noOp(), provideLevelIntegralProvider));
    this.levelViewModelProvider =
        LevelViewModel_Factory.create(
            MembersInjectors.<LevelViewModel>noOp(), levelRepositoryProvider, applicationProvider);
    this.bindLevelViewModel$chinanews_releaseProvider = (Provider) levelViewModelProvider;
    // Memoized grow-up list source, used only by GrowRepository below.
    this.provideGrowUpListDataProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideGrowUpListDataFactory.create(builder.chinaNewsModule));
    this.growRepositoryProvider =
        DoubleCheck.provider(
            GrowRepository_Factory.create(
                MembersInjectors.<GrowRepository>noOp(), provideGrowUpListDataProvider));
    this.growViewModelProvider =
        GrowViewModel_Factory.create(
            MembersInjectors.<GrowViewModel>noOp(), growRepositoryProvider, applicationProvider);
    this.bindGrowViewModel$chinanews_releaseProvider = (Provider) growViewModelProvider;
    this.provideIntegralListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideIntegralListFactory.create(builder.chinaNewsModule));
    this.integralRepositoryProvider =
        DoubleCheck.provider(
            IntegralRepository_Factory.create(
                MembersInjectors.<IntegralRepository>noOp(), provideIntegralListProvider));
    this.integralViewModelProvider =
        IntegralViewModel_Factory.create(
            MembersInjectors.<IntegralViewModel>noOp(),
            integralRepositoryProvider,
            applicationProvider);
    this.bindIntegralViewModel$chinanews_releaseProvider = (Provider) integralViewModelProvider;
    this.provideTaskListDataProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideTaskListDataFactory.create(builder.chinaNewsModule));
    this.taskRepositoryProvider =
        DoubleCheck.provider(
            TaskRepository_Factory.create(
                MembersInjectors.noOp(), provideTaskListDataProvider));
    this.taskViewModelProvider =
        TaskViewModel_Factory.create(
            MembersInjectors.noOp(), taskRepositoryProvider, applicationProvider);
    this.bindTaskViewModel$chinanews_releaseProvider = (Provider) taskViewModelProvider;
    // Reuses provideLevelIntegralProvider, the same source object LevelRepository received,
    // instead of creating a separate source for sign-in.
    this.signRepositoryProvider =
        DoubleCheck.provider(
            SignRepository_Factory.create(
                MembersInjectors.noOp(), provideLevelIntegralProvider));
    this.signViewModelProvider =
        SignViewModel_Factory.create(
            MembersInjectors.noOp(), signRepositoryProvider, applicationProvider);
    this.bindSignViewModel$chinanews_releaseProvider = (Provider) signViewModelProvider;
    this.provideFavoriteListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideFavoriteListFactory.create(builder.chinaNewsModule));
    this.favoriteRepositoryProvider =
        DoubleCheck.provider(
            FavoriteRepository_Factory.create(
                MembersInjectors.<FavoriteRepository>noOp(), provideFavoriteListProvider));
    this.favoriteViewModelProvider =
        FavoriteViewModel_Factory.create(
            MembersInjectors.<FavoriteViewModel>noOp(),
            favoriteRepositoryProvider,
            applicationProvider);
    this.bindFavoriteViewModel$chinanews_releaseProvider = (Provider) favoriteViewModelProvider;
    // Another consumer of the shared news-content source, alongside the LiveChild and TopLine
    // repositories.
    this.cityNewsRepositoryProvider =
        DoubleCheck.provider(
            CityNewsRepository_Factory.create(
                MembersInjectors.<CityNewsRepository>noOp(), provideNewsContentProvider));
    // Unlike most view models here, this one is wrapped in DoubleCheck. The first get() builds one
    // CityNewsViewModel, and every later get(), including through the City binding, returns that
    // same object for the component's lifetime.
    this.cityNewsViewModelProvider =
        DoubleCheck.provider(
            CityNewsViewModel_Factory.create(
                MembersInjectors.<CityNewsViewModel>noOp(),
                cityNewsRepositoryProvider,
                applicationProvider));
    // Because cityNewsViewModelProvider is the DoubleCheck wrapper, this binding also hands out
    // the single cached CityNewsViewModel, not a new one per request.
    this.bindCityViewModel$chinanews_releaseProvider = (Provider) cityNewsViewModelProvider;
    this.provideCityListProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideCityListFactory.create(builder.chinaNewsModule));
    this.cityListRepositoryProvider =
        DoubleCheck.provider(
            CityListRepository_Factory.create(
                MembersInjectors.<CityListRepository>noOp(), provideCityListProvider));
    this.cityListViewModelProvider =
        CityListViewModel_Factory.create(
            MembersInjectors.<CityListViewModel>noOp(),
            cityListRepositoryProvider,
            applicationProvider);
    this.bindCityListViewModel$chinanews_releaseProvider = (Provider) cityListViewModelProvider;
    this.programViewModelProvider2 =
        cn.tortaren.www.chinanews.program.ProgramViewModel_Factory.create(
            MembersInjectors.<cn.tortaren.www.chinanews.program.ProgramViewModel>noOp(),
            programRepositoryProvider,
            applicationProvider);
    // The second program binding. It is distinct from the LiveProgram binding but backed by the
    // same repository instance.
    this.bindProgramViewModel$chinanews_releaseProvider = (Provider) programViewModelProvider2;
    // Third repository over the shared news-content source, memoized like the others.
    this.topLineRepositoryProvider =
        DoubleCheck.provider(
            TopLineRepository_Factory.create(
                MembersInjectors.noOp(), provideNewsContentProvider));
    // Wrapped in DoubleCheck like CityNewsViewModel. All requests through the TopLine binding
    // receive one shared TopLineFragmentViewModel rather than a fresh instance each time.
    this.topLineFragmentViewModelProvider =
        DoubleCheck.provider(
            TopLineFragmentViewModel_Factory.create(
                MembersInjectors.noOp(),
                topLineRepositoryProvider,
                applicationProvider));
    this.bindTopLineViewModel$chinanews_releaseProvider =
        (Provider) topLineFragmentViewModelProvider;
    // Memoized history-list source, used only by HistoryRepository below.
    this.provideHistoryListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideHistoryListFactory.create(builder.chinaNewsModule));
    this.historyRepositoryProvider =
        DoubleCheck.provider(
            HistoryRepository_Factory.create(
                MembersInjectors.<HistoryRepository>noOp(), provideHistoryListProvider));
    this.historyViewModelProvider =
        HistoryViewModel_Factory.create(
            MembersInjectors.<HistoryViewModel>noOp(),
            historyRepositoryProvider,
            applicationProvider);
    this.bindHistoryViewModel$chinanews_releaseProvider = (Provider) historyViewModelProvider;
    // Memoized menu-city-list source. It is separate from provideCityListProvider, which backs
    // CityListRepository.
    this.provideMenuCityListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideMenuCityListFactory.create(builder.chinaNewsModule));
    this.menuCityListRepositoryProvider =
        DoubleCheck.provider(
            MenuCityListRepository_Factory.create(
                MembersInjectors.<MenuCityListRepository>noOp(), provideMenuCityListProvider));
    this.menuCityListViewModelProvider =
        MenuCityListViewModel_Factory.create(
            MembersInjectors.<MenuCityListViewModel>noOp(),
            menuCityListRepositoryProvider,
            applicationProvider);
    this.bindMenuCityListViewModel$chinanews_releaseProvider =
        (Provider) menuCityListViewModelProvider;
    this.provideTangramListProvider = DoubleCheck.provider(
            ChinaNewsModule_ProvideTangramListFactory.create(builder.chinaNewsModule));
  }

  /*
   * Builds the object graph behind the app's screens. For each feature it wires a data-source
   * provider taken from the module held by the builder, then a repository provider that reads that
   * source, then a view model provider that takes the repository together with the Application
   * provider. Each view model provider is stored a second time under the ViewModel type in a bind
   * field, so code that only knows ViewModel can reach any screen's model the same way. Wrapping
   * with DoubleCheck decides lifetime: a wrapped provider builds its value once per component and
   * returns that object on every later get, while an unwrapped one builds a fresh object on each
   * get. initialize4 has to keep its order, because every factory captures the provider fields as
   * they stand at the moment the factory is created.
   */
  /**
   * Implements AppComponent by keeping one Provider field per binding. The fields start out null and
   * are assigned in initialize4. After that they are only read, so a field used before its
   * assignment is still null.
   */

  // Wires each repository and view model provider; every view model provider is also bound as a ViewModel provider.
  @SuppressWarnings("unchecked")
  private void initialize4(final Builder builder) {
    // HomeRepository is DoubleCheck-wrapped: it is built on the first get and reused afterwards.
    // provideTangramListProvider is read here and in several lines below but is never assigned in
    // this method, so it must already hold a provider when initialize4 is called.
    this.homeRepositoryProvider = DoubleCheck.provider(HomeRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider));
    // The factory receives the current value of homeRepositoryProvider and applicationProvider.
    // That is why the repository line above must come first: if the two lines swapped, the view
    // model factory would capture null and fail only later, on its first get.
    this.homeViewModelProvider = HomeViewModel_Factory.create(MembersInjectors.noOp(), homeRepositoryProvider, applicationProvider);
    // The raw cast lets the same provider object be stored as Provider<ViewModel>. Java generics
    // are invariant, so a Provider<HomeViewModel> cannot be assigned to that type directly. The
    // unchecked warning this raises is the one suppressed on the method.
    this.bindHomeViewModel$chinanews_releaseProvider = (Provider) homeViewModelProvider;
    // Module-backed providers read builder.chinaNewsModule at this point and are
    // DoubleCheck-wrapped, so the module method behind each one runs at most once per component.
    // This source is shared by the tangram, change-language, everyday-subject, many-languages and
    // all-language repositories, so all of them receive the same provided object.
    this.provideChangeLanguageListProvider = DoubleCheck.provider(ChinaNewsModule_ProvideChangeLanguageListFactory.create(builder.chinaNewsModule));
    // Must stay below the line that creates provideChangeLanguageListProvider, which it captures.
    // The tangram repository reads that change-language source, not provideTangramListProvider.
    this.tangramRepositoryProvider = DoubleCheck.provider(TangramRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.tangramFragmentViewModelProvider = TangramFragmentViewModel_Factory.create(MembersInjectors.noOp(), tangramRepositoryProvider, applicationProvider);
    this.bindTangramFragmentViewModel$chinanews_releaseProvider = (Provider) tangramFragmentViewModelProvider;
    // A cached repository over the cached change-language source, so each
    // ChangeLanguageListViewModel shares one repository and one source.
    this.changeLanguageListRepositoryProvider = DoubleCheck.provider(ChangeLanguageListRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.changeLanguageListViewModelProvider = ChangeLanguageListViewModel_Factory.create(MembersInjectors.noOp(), changeLanguageListRepositoryProvider, applicationProvider);
    this.bindChangeLanguagaListViewModel$chinanews_releaseProvider = (Provider) changeLanguageListViewModelProvider;
    // No DoubleCheck here. If three screens each request an EveryDayAdViewModel, three view models
    // and three EveryDayAdRepository objects are built. The same unwrapped pattern holds below for
    // the everyday-news, everyday-leader, discover, follow, new-search, search-fragment,
    // search-first, 3D-tag and new-live repositories.
    this.everyDayAdRepositoryProvider = EveryDayAdRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.everyDayAdViewModelProvider = EveryDayAdViewModel_Factory.create(MembersInjectors.noOp(), everyDayAdRepositoryProvider, applicationProvider);
    this.bindEveryDayADViewModel$chinanews_releaseProvider = (Provider) everyDayAdViewModelProvider;
    // Unwrapped, like the ad repository above: each news view model gets its own
    // EveryDayNewsRepository over the shared tangram-list source.
    this.everyDayNewsRepositoryProvider = EveryDayNewsRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.everyDayNewsViewModelProvider = EveryDayNewsViewModel_Factory.create(MembersInjectors.noOp(), everyDayNewsRepositoryProvider, applicationProvider);
    this.bindEveryDayNewsViewModel$chinanews_releaseProvider = (Provider) everyDayNewsViewModelProvider;
    // The everyday-subject repository is cached and reads the same change-language source as the
    // tangram repository, so the two features see one provided object.
    this.everydaySubjectRepositoryProvider = DoubleCheck.provider(EverydaySubjectRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.everydaySubjectViewModelProvider = EverydaySubjectViewModel_Factory.create(MembersInjectors.noOp(), everydaySubjectRepositoryProvider, applicationProvider);
    this.bindEverydaySubjectViewModel$chinanews_releaseProvider = (Provider) everydaySubjectViewModelProvider;
    // Created just before its only user, everyDayLeaderRepositoryProvider. Moving it below that
    // line would hand the leader repository factory a null source.
    this.provideNewRecommendProvider = DoubleCheck.provider(ChinaNewsModule_ProvideNewRecommendFactory.create(builder.chinaNewsModule));
    this.everyDayLeaderRepositoryProvider = EveryDayLeaderRepository_Factory.create(MembersInjectors.noOp(), provideNewRecommendProvider);
    this.everyDayLeaderViewModelProvider = EveryDayLeaderViewModel_Factory.create(MembersInjectors.noOp(), everyDayLeaderRepositoryProvider, applicationProvider);
    this.bindEveryDayLeaderViewModel$chinanews_releaseProvider = (Provider) everyDayLeaderViewModelProvider;
    // An unwrapped discover repository over the tangram-list source. Contrast it with the cached
    // discover-list repository that follows.
    this.discoverRepositoryProvider = DiscoverRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.discoverViewModelProvider = DiscoverViewModel_Factory.create(MembersInjectors.noOp(), discoverRepositoryProvider, applicationProvider);
    this.bindDiscoverViewModel$chinanews_releaseProvider = (Provider) discoverViewModelProvider;
    // This cached source feeds both discoverListRepositoryProvider and
    // channelDetailsRepositoryProvider further down. Both cached repositories therefore read the
    // same provided object.
    this.provideSubscribe04ListProvider = DoubleCheck.provider(ChinaNewsModule_ProvideSubscribe04ListFactory.create(builder.chinaNewsModule));
    // Cached, so three DiscoverListViewModel requests give three view models but a single
    // DiscoverListRepository, whereas three DiscoverViewModel requests also build three
    // DiscoverRepository objects.
    this.discoverListRepositoryProvider = DoubleCheck.provider(DiscoverListRepository_Factory.create(MembersInjectors.noOp(), provideSubscribe04ListProvider));
    this.discoverListViewModelProvider = DiscoverListViewModel_Factory.create(MembersInjectors.noOp(), discoverListRepositoryProvider, applicationProvider);
    this.bindDiscoverListViewModel$chinanews_releaseProvider = (Provider) discoverListViewModelProvider;
    // providePersonalMenuProvider is read but not assigned in this method. The same holds for
    // provideChannelProvider, provideEditLanguageProvider, provideNewsContentProvider,
    // provideLiveChildMenuProvider, providePlaybillListProvider, provideProgramListProvider and
    // provideFavoriteListProvider below. Each must hold a provider before initialize4 runs, or the
    // factory that reads it captures null.
    this.mineCenterRepositoryProvider = DoubleCheck.provider(MineCenterRepository_Factory.create(MembersInjectors.noOp(), providePersonalMenuProvider));
    this.mineCenterViewModelProvider = MineCenterViewModel_Factory.create(MembersInjectors.noOp(), mineCenterRepositoryProvider, applicationProvider);
    this.bindMineCenterViewModel$chinanews_releaseProvider = (Provider) mineCenterViewModelProvider;
    // The cached banner source feeds only the follow repository. Because that repository is
    // unwrapped, each FollowViewModel gets a fresh FollowRepository around the one shared source.
    this.provideBannerListProvider = DoubleCheck.provider(ChinaNewsModule_ProvideBannerListFactory.create(builder.chinaNewsModule));
    this.followRepositoryProvider = FollowRepository_Factory.create(MembersInjectors.noOp(), provideBannerListProvider);
    this.followViewModelProvider = FollowViewModel_Factory.create(MembersInjectors.noOp(), followRepositoryProvider, applicationProvider);
    this.bindFollowViewModel$chinanews_releaseProvider = (Provider) followViewModelProvider;
    // Another cached consumer of the change-language source. It shares the provided object with
    // the tangram, subject and all-language repositories.
    this.manyLanguagesRepositoryProvider = DoubleCheck.provider(ManyLanguagesRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.manyLanguagesViewModelProvider = ManyLanguagesViewModel_Factory.create(MembersInjectors.noOp(), manyLanguagesRepositoryProvider, applicationProvider);
    this.bindManyLanguagesViewModel$chinanews_releaseProvider = (Provider) manyLanguagesViewModelProvider;
    // Cached repository over the tangram-list source. Every SubChannelViewModel that is built
    // shares it.
    this.subChannelRepositoryProvider = DoubleCheck.provider(SubChannelRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider));
    this.subChannelViewModelProvider = SubChannelViewModel_Factory.create(MembersInjectors.noOp(), subChannelRepositoryProvider, applicationProvider);
    this.bindSubChannelViewModel$chinanews_releaseProvider = (Provider) subChannelViewModelProvider;
    // The three search repositories (this one and the two that follow) are unwrapped and all read
    // provideTangramListProvider. Each search view model therefore gets its own repository over
    // one source.
    this.newSearchRepositoryProvider = NewSearchRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.newSearchViewModelProvider = NewSearchViewModel_Factory.create(MembersInjectors.noOp(), newSearchRepositoryProvider, applicationProvider);
    this.bindNewSearchViewModel$chinanews_releaseProvider = (Provider) newSearchViewModelProvider;
    this.newSearchFragmentRepositoryProvider = NewSearchFragmentRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.newSearchFragmentViewModelProvider = NewSearchFragmentViewModel_Factory.create(MembersInjectors.noOp(), newSearchFragmentRepositoryProvider, applicationProvider);
    this.bindNewSearchFragmentViewModel$chinanews_releaseProvider = (Provider) newSearchFragmentViewModelProvider;
    this.searchFirstRepositoryProvider = SearchFirstRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.searchFirstViewModelProvider = SearchFirstViewModel_Factory.create(MembersInjectors.noOp(), searchFirstRepositoryProvider, applicationProvider);
    this.bindSearchFirstViewModel$chinanews_releaseProvider = (Provider) searchFirstViewModelProvider;
    // provideChannelProvider feeds both this repository and newMenuRepositoryProvider. Each of
    // those repositories is cached on its own, so the two share the source but not a repository
    // instance.
    this.channelBaseRepositoryProvider = DoubleCheck.provider(ChannelBaseRepository_Factory.create(MembersInjectors.noOp(), provideChannelProvider));
    this.channelBaseViewModelProvider = ChannelBaseViewModel_Factory.create(MembersInjectors.noOp(), channelBaseRepositoryProvider, applicationProvider);
    this.bindChannelBaseViewModel$chinanews_releaseProvider = (Provider) channelBaseViewModelProvider;
    // Cached news-list source whose only user is the new-many repository on the next line, so this
    // assignment must stay above it.
    this.provideNewsListProvider = DoubleCheck.provider(ChinaNewsModule_ProvideNewsListFactory.create(builder.chinaNewsModule));
    this.newManyRepositoryProvider = DoubleCheck.provider(NewManyRepository_Factory.create(MembersInjectors.noOp(), provideNewsListProvider));
    this.newManyViewModelProvider = NewManyViewModel_Factory.create(MembersInjectors.noOp(), newManyRepositoryProvider, applicationProvider);
    this.bindNewManyViewModel$chinanews_releaseProvider = (Provider) newManyViewModelProvider;
    // Unwrapped repository: every 3D-tag view model request builds a new Language3DTagRepository
    // over provideEditLanguageProvider.
    this.language3DTagRepositoryProvider = Language3DTagRepository_Factory.create(MembersInjectors.noOp(), provideEditLanguageProvider);
    this.language3DTagViewModelProvider = Language3DTagViewModel_Factory.create(MembersInjectors.noOp(), language3DTagRepositoryProvider, applicationProvider);
    this.bindLanguage3DTagViewModel$chinanews_releaseProvider = (Provider) language3DTagViewModelProvider;
    // Reuses provideSubscribe04ListProvider, which was created earlier in this method. That
    // earlier assignment must stay ahead of this line, or this factory captures null.
    this.channelDetailsRepositoryProvider = DoubleCheck.provider(ChannelDetailsRepository_Factory.create(MembersInjectors.noOp(), provideSubscribe04ListProvider));
    this.channelDetailsViewModelProvider = ChannelDetailsViewModel_Factory.create(MembersInjectors.noOp(), channelDetailsRepositoryProvider, applicationProvider);
    this.bindChannelDetailsViewModel$chinanews_releaseProvider = (Provider) channelDetailsViewModelProvider;
    // The sub-banner source is created here and used only by the cached sub-banner repository
    // right after it.
    this.provideSubBannerProvider = DoubleCheck.provider(ChinaNewsModule_ProvideSubBannerFactory.create(builder.chinaNewsModule));
    this.subBannerRepositoryProvider = DoubleCheck.provider(SubBannerRepository_Factory.create(MembersInjectors.noOp(), provideSubBannerProvider));
    this.subBannerViewModelProvider = SubBannerViewModel_Factory.create(MembersInjectors.noOp(), subBannerRepositoryProvider, applicationProvider);
    this.bindSubBannerViewModel$chinanews_releaseProvider = (Provider) subBannerViewModelProvider;
    // The new-channel repository is cached and reads provideNewsContentProvider, which must be set
    // before this method runs.
    this.newChannelRepositoryProvider = DoubleCheck.provider(NewChannelRepository_Factory.create(MembersInjectors.noOp(), provideNewsContentProvider));
    // This is the only view model provider in the method wrapped in DoubleCheck. Every request,
    // including one through the bind field, returns the same NewChannelViewModel for as long as
    // the component lives.
    this.newChannelViewModelProvider = DoubleCheck.provider(NewChannelViewModel_Factory.create(MembersInjectors.noOp(), newChannelRepositoryProvider, applicationProvider));
    this.bindNewChannelViewModel$chinanews_releaseProvider = (Provider) newChannelViewModelProvider;
    this.newMenuRepositoryProvider = DoubleCheck.provider(NewMenuRepository_Factory.create(MembersInjectors.noOp(), provideChannelProvider));
    this.newMenuViewModelProvider = NewMenuViewModel_Factory.create(MembersInjectors.noOp(), newMenuRepositoryProvider, applicationProvider);
    this.bindNewMenuViewModel$chinanews_releaseProvider = (Provider) newMenuViewModelProvider;
    // provideLiveChildMenuProvider backs three repositories: this unwrapped one, plus the cached
    // radio-hot and live-child repositories below. Each new-live view model gets a fresh
    // repository, while the other two keep one each.
    this.newLiveRepositoryProvider = NewLiveRepository_Factory.create(MembersInjectors.noOp(), provideLiveChildMenuProvider);
    this.newLiveViewModelProvider = NewLiveViewModel_Factory.create(MembersInjectors.noOp(), newLiveRepositoryProvider, applicationProvider);
    this.bindNewLiveViewModel$chinanews_releaseProvider = (Provider) newLiveViewModelProvider;
    // Cached radio-player repository over providePlaybillListProvider. All RadioPlayerViewModel
    // objects share it.
    this.radioPlayerRepositoryProvider = DoubleCheck.provider(RadioPlayerRepository_Factory.create(MembersInjectors.noOp(), providePlaybillListProvider));
    this.radioPlayerViewModelProvider = RadioPlayerViewModel_Factory.create(MembersInjectors.noOp(), radioPlayerRepositoryProvider, applicationProvider);
    this.bindRadioPlayerViewModel$chinanews_releaseProvider = (Provider) radioPlayerViewModelProvider;
    this.radioHotRepositoryProvider = DoubleCheck.provider(RadioHotRepository_Factory.create(MembersInjectors.noOp(), provideLiveChildMenuProvider));
    this.radioHotViewModelProvider = RadioHotViewModel_Factory.create(MembersInjectors.noOp(), radioHotRepositoryProvider, applicationProvider);
    this.bindRadioHotViewModel$chinanews_releaseProvider = (Provider) radioHotViewModelProvider;
    // Cached radio-list repository over provideProgramListProvider.
    this.radioListRepositoryProvider = DoubleCheck.provider(RadioListRepository_Factory.create(MembersInjectors.noOp(), provideProgramListProvider));
    this.radioListViewModelProvider = RadioListViewModel_Factory.create(MembersInjectors.noOp(), radioListRepositoryProvider, applicationProvider);
    this.bindRadioListViewModel$chinanews_releaseProvider = (Provider) radioListViewModelProvider;
    this.newLiveChildRepositoryProvider = DoubleCheck.provider(NewLiveChildRepository_Factory.create(MembersInjectors.noOp(), provideLiveChildMenuProvider));
    this.newLiveChildViewModelProvider = NewLiveChildViewModel_Factory.create(MembersInjectors.noOp(), newLiveChildRepositoryProvider, applicationProvider);
    this.bindNewLiveChildViewModel$chinanews_releaseProvider = (Provider) newLiveChildViewModelProvider;
    // Cached favorite repository over provideFavoriteListProvider. Every NewFavoriteViewModel
    // reads the same repository.
    this.newFavoriteRepositoryProvider = DoubleCheck.provider(NewFavoriteRepository_Factory.create(MembersInjectors.noOp(), provideFavoriteListProvider));
    this.newFavoriteViewModelProvider = NewFavoriteViewModel_Factory.create(MembersInjectors.noOp(), newFavoriteRepositoryProvider, applicationProvider);
    this.bindNewFavoriteViewModel$chinanews_releaseProvider = (Provider) newFavoriteViewModelProvider;
    // The radio-history source is created here, immediately before its only user, the cached
    // radio-history repository.
    this.provideRadioHistoryDataProvider = DoubleCheck.provider(ChinaNewsModule_ProvideRadioHistoryDataFactory.create(builder.chinaNewsModule));
    this.radioHistoryRepositoryProvider = DoubleCheck.provider(RadioHistoryRepository_Factory.create(MembersInjectors.noOp(), provideRadioHistoryDataProvider));
    this.radioHistoryViewModelProvider = RadioHistoryViewModel_Factory.create(MembersInjectors.noOp(), radioHistoryRepositoryProvider, applicationProvider);
    this.bindRadioHistoryViewModel$chinanews_releaseProvider = (Provider) radioHistoryViewModelProvider;
    // The last pairing reuses the change-language source created near the start of the method. Any
    // reordering must keep that assignment ahead of this line.
    this.allLanguageRepositoryProvider = DoubleCheck.provider(AllLanguageRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.allLanguageViewModelProvider = AllLanguageViewModel_Factory.create(MembersInjectors.noOp(), allLanguageRepositoryProvider, applicationProvider);
    // Final bind assignment. Once it runs, every bind field in this method holds a provider
    // object, and the casts do not change how any of them are scoped.
    this.bindAllLanguageViewModel$chinanews_releaseProvider = (Provider) allLanguageViewModelProvider;
  }

  /*
   * Wires the app's dependency graph with the Dagger library so that screens receive their
   * ViewModels through one shared factory. Each ViewModel class is paired with a provider field, and
   * initialize5 gathers all 66 pairs into a map keyed by ViewModel class. That map feeds
   * criViewModelFactoryProvider, a single factory instance that the fragment subcomponents also
   * read. RadioHotFragment and NewLiveChildFragment each get a small inner component, built from a
   * seed fragment, that creates a presenter around that fragment. The component then injects the
   * shared factory and the presenter into the fragment.
   */

  /**
   * Runs late in setup because the map it builds holds whatever provider objects the bind fields
   * contain at this moment; any bind field assigned after build() would not be seen by the map.
   * Within this method the order is also fixed: repository, then ViewModel factory, then its bind
   * alias, then the map, then the factory that wraps the map.
   */
  private void initialize5(final Builder builder) {
    // DoubleCheck makes the repository a single instance for this component's lifetime, so every
    // OtherNewsDetailViewModel shares one repository. The noOp members injector means no fields
    // are injected after construction; only the read-news-detail provider is passed in.
    this.otherNewsDetailRepositoryProvider = DoubleCheck.provider(OtherNewsDetailRepository_Factory.create(MembersInjectors.noOp(), provideReadNewsDetailProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new OtherNewsDetailViewModel. Every one
    // of them still receives the same single repository from the line above and the same
    // Application.
    this.otherNewsDetailViewModelProvider = OtherNewsDetailViewModel_Factory.create(MembersInjectors.noOp(), otherNewsDetailRepositoryProvider, applicationProvider);
    // Java generics are invariant, so a Provider<OtherNewsDetailViewModel> cannot be assigned to
    // Provider<ViewModel> directly. The cast therefore goes through the raw Provider type, and the
    // result is the same object under a wider type.
    this.bindOtherNewsDetailViewModel$chinanews_releaseProvider = (Provider<ViewModel>) (Provider) otherNewsDetailViewModelProvider;
    // The capacity of 66 matches the 66 put calls. Keys need not echo the field names:
    // ChannelFragmentViewModel maps to bindNewsViewModel and LiveViewModel maps to
    // bindLiveFragmentViewModel. Two different classes named ProgramViewModel are both present,
    // and the second is written with its full package so each key stays distinct. A new ViewModel
    // needs its own put here, and its bind field must already be set by this point.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(66)
        .put(VideoViewModel.class, bindVideoViewModel$chinanews_releaseProvider)
        .put(ProgramHomeViewModel.class, bindProgramHomeViewModel$chinanews_releaseProvider)
        .put(SplashViewModel.class, bindSplashViewModel$chinanews_releaseProvider)
        .put(ChildCommentViewModel.class, bindChildCommentViewModel$chinanews_releaseProvider)
        .put(ChannelViewModel.class, bindChannelViewModel$chinanews_releaseProvider)
        .put(ChannelFragmentViewModel.class, bindNewsViewModel$chinanews_releaseProvider)
        .put(InChinaViewModel.class, bindInChinaViewModel$chinanews_releaseProvider)
        .put(EditLanguageViewModel.class, bindEditLanguagaViewModel$chinanews_releaseProvider)
        .put(SetLanguageViewModel.class, bindSetLanguageViewModel$chinanews_releaseProvider)
        .put(CoverViewModel.class, bindCoverViewModel$chinanews_releaseProvider)
        .put(MenuViewModel.class, bindMenuViewModel$chinanews_releaseProvider)
        .put(MessageViewModel.class, bindMessageViewModel$chinanews_releaseProvider)
        .put(FeedbackViewModel.class, bindFeedbackViewModel$chinanews_releaseProvider)
        .put(NewsDetailViewModel.class, bindNewsDetailViewModel$chinanews_releaseProvider)
        .put(CommentViewModel.class, bindCommentViewModel$chinanews_releaseProvider)
        .put(LiveViewModel.class, bindLiveFragmentViewModel$chinanews_releaseProvider)
        .put(LiveChildViewModel.class, bindLiveChildFragmentViewModel$chinanews_releaseProvider)
        .put(ProgramViewModel.class, bindLiveProgramViewModel$chinanews_releaseProvider)
        .put(ProgramDetailViewModel.class, bindLiveProgramDetailViewModel$chinanews_releaseProvider)
        .put(PersonViewModel.class, bindPersonViewModel$chinanews_releaseProvider)
        .put(ParentLanguageViewModel.class, bindParentLanguageViewModel$chinanews_releaseProvider)
        .put(PersonCenterViewModel.class, bindPersonCenterViewModel$chinanews_releaseProvider)
        .put(LevelViewModel.class, bindLevelViewModel$chinanews_releaseProvider)
        .put(GrowViewModel.class, bindGrowViewModel$chinanews_releaseProvider)
        .put(IntegralViewModel.class, bindIntegralViewModel$chinanews_releaseProvider)
        .put(TaskViewModel.class, bindTaskViewModel$chinanews_releaseProvider)
        .put(SignViewModel.class, bindSignViewModel$chinanews_releaseProvider)
        .put(FavoriteViewModel.class, bindFavoriteViewModel$chinanews_releaseProvider)
        .put(CityNewsViewModel.class, bindCityViewModel$chinanews_releaseProvider)
        .put(CityListViewModel.class, bindCityListViewModel$chinanews_releaseProvider)
        .put(cn.tortaren.www.chinanews.program.ProgramViewModel.class, bindProgramViewModel$chinanews_releaseProvider)
        .put(TopLineFragmentViewModel.class, bindTopLineViewModel$chinanews_releaseProvider)
        .put(HistoryViewModel.class, bindHistoryViewModel$chinanews_releaseProvider)
        .put(MenuCityListViewModel.class, bindMenuCityListViewModel$chinanews_releaseProvider)
        .put(HomeViewModel.class, bindHomeViewModel$chinanews_releaseProvider)
        .put(TangramFragmentViewModel.class, bindTangramFragmentViewModel$chinanews_releaseProvider)
        .put(ChangeLanguageListViewModel.class, bindChangeLanguagaListViewModel$chinanews_releaseProvider)
        .put(EveryDayAdViewModel.class, bindEveryDayADViewModel$chinanews_releaseProvider)
        .put(EveryDayNewsViewModel.class, bindEveryDayNewsViewModel$chinanews_releaseProvider)
        .put(EverydaySubjectViewModel.class, bindEverydaySubjectViewModel$chinanews_releaseProvider)
        .put(EveryDayLeaderViewModel.class, bindEveryDayLeaderViewModel$chinanews_releaseProvider)
        .put(DiscoverViewModel.class, bindDiscoverViewModel$chinanews_releaseProvider)
        .put(DiscoverListViewModel.class, bindDiscoverListViewModel$chinanews_releaseProvider)
        .put(MineCenterViewModel.class, bindMineCenterViewModel$chinanews_releaseProvider)
        .put(FollowViewModel.class, bindFollowViewModel$chinanews_releaseProvider)
        .put(ManyLanguagesViewModel.class, bindManyLanguagesViewModel$chinanews_releaseProvider)
        .put(SubChannelViewModel.class, bindSubChannelViewModel$chinanews_releaseProvider)
        .put(NewSearchViewModel.class, bindNewSearchViewModel$chinanews_releaseProvider)
        .put(NewSearchFragmentViewModel.class, bindNewSearchFragmentViewModel$chinanews_releaseProvider)
        .put(SearchFirstViewModel.class, bindSearchFirstViewModel$chinanews_releaseProvider)
        .put(ChannelBaseViewModel.class, bindChannelBaseViewModel$chinanews_releaseProvider)
        .put(NewManyViewModel.class, bindNewManyViewModel$chinanews_releaseProvider)
        .put(Language3DTagViewModel.class, bindLanguage3DTagViewModel$chinanews_releaseProvider)
        .put(ChannelDetailsViewModel.class, bindChannelDetailsViewModel$chinanews_releaseProvider)
        .put(SubBannerViewModel.class, bindSubBannerViewModel$chinanews_releaseProvider)
        .put(NewChannelViewModel.class, bindNewChannelViewModel$chinanews_releaseProvider)
        .put(NewMenuViewModel.class, bindNewMenuViewModel$chinanews_releaseProvider)
        .put(NewLiveViewModel.class, bindNewLiveViewModel$chinanews_releaseProvider)
        .put(RadioPlayerViewModel.class, bindRadioPlayerViewModel$chinanews_releaseProvider)
        .put(RadioHotViewModel.class, bindRadioHotViewModel$chinanews_releaseProvider)
        .put(RadioListViewModel.class, bindRadioListViewModel$chinanews_releaseProvider)
        .put(NewLiveChildViewModel.class, bindNewLiveChildViewModel$chinanews_releaseProvider)
        .put(NewFavoriteViewModel.class, bindNewFavoriteViewModel$chinanews_releaseProvider)
        .put(RadioHistoryViewModel.class, bindRadioHistoryViewModel$chinanews_releaseProvider)
        .put(AllLanguageViewModel.class, bindAllLanguageViewModel$chinanews_releaseProvider)
        .put(OtherNewsDetailViewModel.class, bindOtherNewsDetailViewModel$chinanews_releaseProvider)
        .build();
    // Wrapped in DoubleCheck, so one CriViewModelFactory is built from the map and reused. Both
    // fragment subcomponents below copy this same provider into their own bindViewModelFactory
    // field instead of making their own factory.
    this.criViewModelFactoryProvider = DoubleCheck.provider(CriViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The URL comes from the ApiModule instance that the builder carries. builder.apiModule must
    // be present when this runs, because the module factory is created here with it.
    this.provideHttpUrlProvider = DoubleCheck.provider(ApiModule_ProvideHttpUrlFactory.create(builder.apiModule));
  }

  @Override
  public void inject(ChinaNewsApp app) {
    // Delegates to the members injector that sets the application's injectable fields; that
    // injector must already be assigned by setup, or this call would fail with a null reference.
    chinaNewsAppMembersInjector.injectMembers(app);
  }

  /**
   * An inner, non-static class, so its initialize can read the outer component's
   * criViewModelFactoryProvider directly. A separate instance is created for each RadioHotFragment
   * it is built for, which gives every fragment its own presenter.
   */
  private final class RadioHotFragmentSubcomponentImpl implements ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent {
    private MembersInjector<RadioHotFragment> radioHotFragmentMembersInjector;

    /**
     * Scoped to this subcomponent by DoubleCheck, so repeated get() calls return one presenter
     * tied to this one fragment.
     */
    private Provider<RadioHotContract.Presenter> presenterProvider;

    /**
     * Wraps the fragment handed to the builder; get() returns that exact instance and never
     * creates a new fragment.
     */
    private Provider<RadioHotFragment> seedInstanceProvider;

    private Provider<RadioHotContract.View> bindPresenterProvider;

    /**
     * Points at the outer component's single factory, so all fragments share one ViewModel
     * factory.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * All wiring happens once in the constructor, so later inject calls only run the prepared
     * members injector.
     */
    private RadioHotFragmentSubcomponentImpl(RadioHotFragmentSubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Each assignment reads the field set just before it: seed, then the view alias, then the
     * presenter, then the injector. Moving a line earlier would hand a still-null provider to the
     * next factory.
     */
    private void initialize(final RadioHotFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The fragment itself serves as the contract's view.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter factory receives the fragment as the contract's view. DoubleCheck creates
      // the presenter lazily on first get() and keeps it, so the presenter and the view refer to
      // each other only once.
      this.presenterProvider = DoubleCheck.provider(RadioHotContract_Presenter_Factory.create(bindPresenterProvider));
      // The injector receives both providers. When injectMembers runs, it pulls the shared
      // ViewModel factory and this subcomponent's presenter and sets them on the fragment.
      this.radioHotFragmentMembersInjector = RadioHotFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(RadioHotFragment fragment) {
      // Injecting the same fragment twice sets the same presenter again, because presenterProvider
      // is cached for this subcomponent.
      radioHotFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Collects the one required input, the NewLiveChildFragment, before build() creates the
   * subcomponent. It is an inner class so the subcomponent it creates can reach the outer
   * component's fields.
   */
  private final class NewLiveChildFragmentSubcomponentBuilder extends ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.Builder {
    private NewLiveChildFragment seedInstance;

    @Override
    public ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent build() {
      // Checked here rather than in the subcomponent. For example, calling build() without
      // seedInstance throws IllegalStateException, and the message is NewLiveChildFragment's
      // canonical name followed by "must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(NewLiveChildFragment.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed along; the subcomponent's initialize reads
      // builder.seedInstance from it.
      return new NewLiveChildFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewLiveChildFragment instance) {
      // A null argument fails at once with a NullPointerException from checkNotNull instead of
      // later in build(). Calling this again replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same structure as the RadioHot subcomponent, with NewLiveChildContract types in place of
   * RadioHotContract. It owns one presenter for the single fragment it was built with and borrows
   * the outer component's ViewModel factory.
   */
  private final class NewLiveChildFragmentSubcomponentImpl implements ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent {
    private MembersInjector<NewLiveChildFragment> newLiveChildFragmentMembersInjector;

    /**
     * Cached by DoubleCheck in initialize, so this subcomponent hands out only one presenter.
     */
    private Provider<NewLiveChildContract.Presenter> presenterProvider;

    private Provider<NewLiveChildFragment> seedInstanceProvider;

    private Provider<NewLiveChildContract.View> bindPresenterProvider;

    /**
     * Holds the same provider object as the outer criViewModelFactoryProvider, not a copy of the
     * factory.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Performs all wiring up front, so the builder is read only here.
     */
    private NewLiveChildFragmentSubcomponentImpl(NewLiveChildFragmentSubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Order matters as in the RadioHot subcomponent: the seed provider must exist before the view
     * alias, and both must exist before the presenter factory and the injector are created from
     * them.
     */
    private void initialize(final NewLiveChildFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      // Wraps the fragment that the builder already checked for null, so get() always returns that
      // fragment.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The fragment itself serves as the contract's view.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter is built lazily around the fragment-as-view and kept for this subcomponent's
      // lifetime.
      this.presenterProvider = DoubleCheck.provider(NewLiveChildContract_Presenter_Factory.create(bindPresenterProvider));
      // Combines the shared ViewModel factory with this fragment's presenter; injectMembers later
      // places both into the fragment.
      this.newLiveChildFragmentMembersInjector = NewLiveChildFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewLiveChildFragment fragment) {
      // Uses the injector prepared in initialize. Passing a fragment other than the seed still
      // gives it the presenter bound to the seed fragment as its view.
      newLiveChildFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /*
   * Builds per-fragment dependency-injection subcomponents. Each builder holds the fragment to be
   * injected, and build turns that builder into a subcomponent implementation whose inject call
   * fills the fragment's fields. Every implementation is an inner class that reads the outer
   * component's shared providers when it is constructed, so those outer fields must be assigned
   * before any build runs. Most implementations reuse the seeded fragment as their contract's View,
   * hand it to a presenter factory and memoize the presenter. They then pass the view-model factory
   * and presenter providers to the fragment's members injector. Calls must go in the order
   * seedInstance, build, then inject.
   */
  /**
   * Subcomponent builders and implementations for several fragments, which wire each fragment's
   * presenter and members injector.
   */

  /**
   * Collects the fragment to be injected. seedInstance must be called with a non-null fragment
   * before build, or build fails with an IllegalStateException naming the fragment class.
   */
  private final class RadioHotFragmentSubcomponentBuilder
      extends ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs, and build checks exactly this null to detect a skipped
     * seed.
     */
    private RadioHotFragment seedInstance;

    @Override
    public ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent build() {
      // build never clears the seed, so a builder reused after build keeps its fragment, and a
      // second build yields a second subcomponent over the same fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(RadioHotFragment.class.getCanonicalName() + " must be set");
      }
      return new RadioHotFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadioHotFragment seedInstance) {
      // checkNotNull fails fast on a null fragment, so build can only see null when this method
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same contract as the builder above: seed once with the NewLiveFragment, then build.
   */
  private final class NewLiveFragmentSubcomponentBuilder
      extends ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.Builder {
    private NewLiveFragment seedInstance;

    @Override
    public ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewLiveFragment.class.getCanonicalName() + " must be set");
      }
      // The implementation reads seedInstance from this builder inside its constructor, so the
      // fragment is fixed at build time, and seeding again afterwards does not affect a
      // subcomponent already built.
      return new NewLiveFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewLiveFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a NewChannelFragment. Its implementation turns that fragment into the View its presenter
   * is built around.
   */
  private final class NewChannelFragmentSubcomponentBuilder
      extends ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.Builder {
    private NewChannelFragment seedInstance;

    @Override
    public ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewChannelFragment.class.getCanonicalName() + " must be set");
      }
      return new NewChannelFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewChannelFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a ChannelDetailsFragment under the same seed-then-build rule as the other builders.
   */
  private final class ChannelDetailsFragmentSubcomponentBuilder
      extends ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.Builder {
    private ChannelDetailsFragment seedInstance;

    @Override
    public ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChannelDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new ChannelDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChannelDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Requires a seed like the others, even though its implementation never reads
   * builder.seedInstance.
   */
  private final class NewSubscriptionListFragmentSubcomponentBuilder
      extends ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent
          .Builder {
    private NewSubscriptionListFragment seedInstance;

    @Override
    public ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewSubscriptionListFragment.class.getCanonicalName() + " must be set");
      }
      return new NewSubscriptionListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSubscriptionListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a NewManyFragment, which its implementation later exposes as NewManyContract.View.
   */
  private final class NewManyFragmentSubcomponentBuilder
      extends ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.Builder {
    private NewManyFragment seedInstance;

    @Override
    public ActivityModule_NewManyFragment.NewManyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewManyFragment.class.getCanonicalName() + " must be set");
      }
      return new NewManyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewManyFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a ChannelBaseFragment. An unseeded build throws before any wiring happens.
   */
  private final class ChannelBaseFragmentSubcomponentBuilder
      extends ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.Builder {
    private ChannelBaseFragment seedInstance;

    @Override
    public ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChannelBaseFragment.class.getCanonicalName() + " must be set");
      }
      return new ChannelBaseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChannelBaseFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a SearchFirstFragment for the matching implementation below.
   */
  private final class SearchFirstFragmentSubcomponentBuilder
      extends ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.Builder {
    private SearchFirstFragment seedInstance;

    @Override
    public ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFirstFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFirstFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFirstFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a NewSearchFragment. Reusing the builder without reseeding keeps the earlier fragment.
   */
  private final class NewSearchFragmentSubcomponentBuilder
      extends ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.Builder {
    private NewSearchFragment seedInstance;

    @Override
    public ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new NewSearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSearchFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires one NewLiveFragment. The seeded fragment doubles as the contract View that the presenter
   * factory receives, and the resulting presenter is memoized, so every injection through this
   * subcomponent gets the same presenter.
   */
  private final class NewLiveFragmentSubcomponentImpl
      implements ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent {
    /**
     * Holds the same provider object as seedInstanceProvider, retyped as the View.
     */
    private Provider<NewLiveContract.View> bindPresenterProvider;

    private Provider<NewLiveContract.Presenter> presenterProvider;

    private MembersInjector<NewLiveFragment> newLiveFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewLiveFragment> seedInstanceProvider;

    /**
     * All wiring happens once here. inject afterwards only replays the members injector.
     */
    private NewLiveFragmentSubcomponentImpl(NewLiveFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewLiveFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      // InstanceFactory wraps the seeded fragment so that every get returns that same fragment
      // object.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // This raw cast hands the fragment out as NewLiveContract.View, which holds only if
      // NewLiveFragment implements that interface.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck creates the presenter lazily on the first get and returns that one instance
      // afterwards. This step must follow the line above, because create receives the View
      // provider as a value, and a still-null field would be captured as null.
      this.presenterProvider =
          DoubleCheck.provider(NewLiveContract_Presenter_Factory.create(bindPresenterProvider));
      // Built last because it captures both providers. injectMembers later pulls the view-model
      // factory and the memoized presenter into the fragment.
      this.newLiveFragmentMembersInjector =
          NewLiveFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewLiveFragment fragment) {
      // Example: calling inject twice on the same fragment sets the same presenter both times,
      // because presenterProvider is memoized. A different fragment passed here would still
      // receive the presenter built around the seeded one.
      newLiveFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Same wiring as the live subcomponent, with NewChannelContract supplying the View and Presenter
   * types.
   */
  private final class NewChannelFragmentSubcomponentImpl
      implements ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewChannelFragment> seedInstanceProvider;

    private Provider<NewChannelContract.View> bindPresenterProvider;

    private Provider<NewChannelContract.Presenter> presenterProvider;

    private MembersInjector<NewChannelFragment> newChannelFragmentMembersInjector;

    private NewChannelFragmentSubcomponentImpl(
        NewChannelFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewChannelFragmentSubcomponentBuilder builder) {
      // Copies the outer view-model factory provider, so all channel fragments injected here share
      // whatever that provider yields.
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded fragment becomes the presenter's View, so the order seed provider, View
      // provider, presenter provider must be kept.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(
              NewChannelContract_Presenter_Factory.create(bindPresenterProvider));
      this.newChannelFragmentMembersInjector =
          NewChannelFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewChannelFragment fragment) {
      // Each call goes through one injector built in initialize, so no providers are recreated per
      // call.
      newChannelFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Injects a ChannelDetailsFragment with a view-model factory and a presenter built around the
   * seeded fragment.
   */
  private final class ChannelDetailsFragmentSubcomponentImpl
      implements ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ChannelDetailsFragment> seedInstanceProvider;

    private Provider<ChannelDetailsContract.View> bindPresenterProvider;

    private Provider<ChannelDetailsContract.Presenter> presenterProvider;

    private MembersInjector<ChannelDetailsFragment> channelDetailsFragmentMembersInjector;

    private ChannelDetailsFragmentSubcomponentImpl(
        ChannelDetailsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChannelDetailsFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked retyping of the fragment provider, valid only while ChannelDetailsFragment is a
      // ChannelDetailsContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // One presenter per subcomponent: the first get builds it and later gets reuse it.
      this.presenterProvider =
          DoubleCheck.provider(
              ChannelDetailsContract_Presenter_Factory.create(bindPresenterProvider));
      this.channelDetailsFragmentMembersInjector =
          ChannelDetailsFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChannelDetailsFragment fragment) {
      channelDetailsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Unlike the others, this presenter takes no View. Its factory has no inputs, so the seeded
   * fragment is not used here.
   */
  private final class NewSubscriptionListFragmentSubcomponentImpl
      implements ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent {
    private Provider<NewSubscriptionListPresenter> newSubscriptionListPresenterProvider;

    private Provider<NewSubscriptionListContract.Presenter>
        newSubscriptionListPresenterProvider2;

    private MembersInjector<NewSubscriptionListFragment>
        newSubscriptionListFragmentMembersInjector;

    private NewSubscriptionListFragmentSubcomponentImpl(
        NewSubscriptionListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewSubscriptionListFragmentSubcomponentBuilder builder) {
      // Memoizing here means the presenter is constructed at most once for this subcomponent, on
      // the first request.
      this.newSubscriptionListPresenterProvider =
          DoubleCheck.provider(NewSubscriptionListPresenter_Factory.create());
      // A retyped, memoized view of the provider above. Both yield the same
      // NewSubscriptionListPresenter instance, which is exposed here as the contract's Presenter.
      this.newSubscriptionListPresenterProvider2 =
          DoubleCheck.provider((Provider) newSubscriptionListPresenterProvider);
      // This injector receives the fragment dispatching injector instead of a view-model factory,
      // taken from the outer field at build time.
      this.newSubscriptionListFragmentMembersInjector =
          NewSubscriptionListFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider2, newSubscriptionListPresenterProvider2);
    }

    @Override
    public void inject(NewSubscriptionListFragment fragment) {
      // Sets the shared presenter on whatever fragment is passed, whether or not it is the seeded
      // one.
      newSubscriptionListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires a NewManyFragment the same way as the other View-backed subcomponents.
   */
  private final class NewManyFragmentSubcomponentImpl
      implements ActivityModule_NewManyFragment.NewManyFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewManyFragment> seedInstanceProvider;

    private Provider<NewManyContract.View> bindPresenterProvider;

    private Provider<NewManyContract.Presenter> presenterProvider;

    private MembersInjector<NewManyFragment> newManyFragmentMembersInjector;

    private NewManyFragmentSubcomponentImpl(NewManyFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewManyFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Requires NewManyFragment to implement NewManyContract.View, since the presenter factory
      // receives the fragment under that type.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(NewManyContract_Presenter_Factory.create(bindPresenterProvider));
      // Must run after presenterProvider is set, or the injector would capture a null presenter
      // provider.
      this.newManyFragmentMembersInjector =
          NewManyFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewManyFragment fragment) {
      newManyFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires a ChannelBaseFragment, with the seeded fragment as ChannelBaseContract.View.
   */
  private final class ChannelBaseFragmentSubcomponentImpl
      implements ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ChannelBaseFragment> seedInstanceProvider;

    private Provider<ChannelBaseContract.View> bindPresenterProvider;

    private Provider<ChannelBaseContract.Presenter> presenterProvider;

    private MembersInjector<ChannelBaseFragment> channelBaseFragmentMembersInjector;

    private ChannelBaseFragmentSubcomponentImpl(
        ChannelBaseFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChannelBaseFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The View provider and the seed provider are the same object, so the presenter sees exactly
      // the fragment given to the builder.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Wrapped in DoubleCheck, so repeated injections share one ChannelBaseContract presenter.
      this.presenterProvider =
          DoubleCheck.provider(
              ChannelBaseContract_Presenter_Factory.create(bindPresenterProvider));
      this.channelBaseFragmentMembersInjector =
          ChannelBaseFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChannelBaseFragment fragment) {
      channelBaseFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires a SearchFirstFragment, pairing the shared view-model factory with a presenter built
   * around that fragment.
   */
  private final class SearchFirstFragmentSubcomponentImpl
      implements ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<SearchFirstFragment> seedInstanceProvider;

    private Provider<SearchFirstContract.View> bindPresenterProvider;

    private Provider<SearchFirstContract.Presenter> presenterProvider;

    private MembersInjector<SearchFirstFragment> searchFirstFragmentMembersInjector;

    private SearchFirstFragmentSubcomponentImpl(
        SearchFirstFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFirstFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded fragment stands in as SearchFirstContract.View for the presenter factory.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(
              SearchFirstContract_Presenter_Factory.create(bindPresenterProvider));
      // Both providers are captured here, and each inject call reads them again through the
      // injector.
      this.searchFirstFragmentMembersInjector =
          SearchFirstFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(SearchFirstFragment fragment) {
      searchFirstFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires a NewSearchFragment, with NewSearchFragmentContract supplying the View and Presenter
   * types.
   */
  private final class NewSearchFragmentSubcomponentImpl
      implements ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewSearchFragment> seedInstanceProvider;

    private Provider<NewSearchFragmentContract.View> bindPresenterProvider;

    private Provider<NewSearchFragmentContract.Presenter> presenterProvider;

    private MembersInjector<NewSearchFragment> newSearchFragmentMembersInjector;

    private NewSearchFragmentSubcomponentImpl(
        NewSearchFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewSearchFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Same unchecked retyping as the other subcomponents: the fragment must implement
      // NewSearchFragmentContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Memoized, so one presenter serves every inject call on this subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(
              NewSearchFragmentContract_Presenter_Factory.create(bindPresenterProvider));
      this.newSearchFragmentMembersInjector =
          NewSearchFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewSearchFragment fragment) {
      newSearchFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Declares the same provider set as the other View-backed subcomponents: the view-model factory,
   * the seeded fragment, that fragment as ManyLanguagesContract.View, and a presenter.
   */
  private final class ManyLanguagesFragmentSubcomponentImpl
      implements ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent {

    /**
     * Holds the same provider object as the outer field, narrowed to the ViewModelProvider.Factory
     * type that the members injector expects.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Always returns the one fragment passed to the builder, whatever fragment is later given to
     * inject.
     */
    private Provider<ManyLanguagesFragment> seedInstanceProvider;

    /**
     * Follows the same pattern as the other subcomponents, where this View provider is the seed
     * provider retyped.
     */
    private Provider<ManyLanguagesContract.View> bindPresenterProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
     * subcomponent returns that same object.
     */
    private Provider<ManyLanguagesContract.Presenter> presenterProvider;

    private MembersInjector<ManyLanguagesFragment> manyLanguagesFragmentMembersInjector;

    /**
     * Private, so instances only come from the builder's build, after the seed fragment has been
     * checked for null.
     */
    private ManyLanguagesFragmentSubcomponentImpl(
        ManyLanguagesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The order matters: each provider is passed into the next factory as an object reference, so
     * assigning presenterProvider before bindPresenterProvider, or the injector before both, would
     * hand a null provider to the factory.
     */
    private void initialize(final ManyLanguagesFragmentSubcomponentBuilder builder) {
      // Taken from the outer instance now, not looked up on each injection.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
          this.seedInstanceProvider =
              InstanceFactory.<ManyLanguagesFragment>create(builder.seedInstance);
          // The fragment itself serves as the contract view
          this.bindPresenterProvider =
                  (Provider<ManyLanguagesContract.View>) (Provider) seedInstanceProvider;
          // Example: two injections through this subcomponent both receive one presenter, while a
          // second subcomponent from another build call creates its own.
          this.presenterProvider =
              DoubleCheck.provider(
                  ManyLanguagesContract_Presenter_Factory.create(bindPresenterProvider));
          // Built last, because it needs the finished view-model-factory and presenter providers.
          this.manyLanguagesFragmentMembersInjector =
              ManyLanguagesFragment_MembersInjector.create(
                  bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ManyLanguagesFragment fragment) {
      // Fills the fragment's injected members from the two providers above; the presenter's View
      // is still the seeded fragment, even when a different fragment is passed here.
      manyLanguagesFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /*
   * Wires fragments to their dependencies: each fragment type gets a subcomponent class and a
   * builder class, and both follow one pattern. A builder receives the fragment through
   * seedInstance, and build turns it into a subcomponent. The subcomponent's initialize links a set
   * of providers, and inject hands the fragment a view model factory and a presenter. The one shared
   * piece of state is the outer criViewModelFactoryProvider, which every subcomponent copies when it
   * is constructed. Each presenter is built from the seeded fragment acting as its contract View,
   * and it is memoized for the life of that subcomponent.
   */
  /**
   * Needed because every initialize casts a fragment provider to a contract-View provider through
   * the raw Provider type, and that cast cannot be checked by generics.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})

  // Collects the one required input, the fragment, before a subcomponent can be created.
  private final class ManyLanguagesFragmentSubcomponentBuilder
      extends ActivityModule_ContributeManyLanguagesFragment
      .ManyLanguagesFragmentSubcomponent.Builder {
    private ManyLanguagesFragment seedInstance;

    @Override
    public ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent build() {
      // Guards against build being called before seedInstance, which would otherwise produce a
      // presenter with a null View.
      if (seedInstance == null) {
        // The message names the fragment class by its canonical name, so the failing builder can
        // be told apart from the other seven.
        throw new IllegalStateException(ManyLanguagesFragment.class.getCanonicalName() + " must be set");
      }
      // Not cached: every call returns a fresh subcomponent with its own memoized presenter.
      return new ManyLanguagesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManyLanguagesFragment fragment) {
      // Rejects null at once, so the only way to reach build with no seed is never to call this; a
      // second call replaces the first fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Same wiring as the language subcomponent, for FollowFragment with FollowContract types.
  private final class FollowFragmentSubcomponentImpl
      implements ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent {
    private MembersInjector<FollowFragment> followFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<FollowFragment> seedInstanceProvider;

    private Provider<FollowContract.View> bindPresenterProvider;

    private Provider<FollowContract.Presenter> presenterProvider;

    private FollowFragmentSubcomponentImpl(FollowFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final FollowFragmentSubcomponentBuilder builder) {
      // Copied once here, like every subcomponent does, so the outer provider must already be set
      // when this builder's build runs.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.<FollowFragment>create(builder.seedInstance);
      // Relies on FollowFragment also implementing FollowContract.View; the raw cast is erased, so
      // a mismatch would only fail where the presenter uses the view.
      this.bindPresenterProvider =
              (Provider<FollowContract.View>) (Provider) seedInstanceProvider;
      // The factory takes bindPresenterProvider, so that line must run first.
      this.presenterProvider =
              DoubleCheck.provider(FollowContract_Presenter_Factory.create(bindPresenterProvider));
      // Depends on both providers above, so it stays the final step.
      this.followFragmentMembersInjector =
              FollowFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(FollowFragment fragment) {
      // Sets the factory and the one memoized presenter on the given fragment.
      followFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the follow subcomponent; seedInstance must be called before build.
  private final class FollowFragmentSubcomponentBuilder
      extends ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.Builder {
    private FollowFragment seedInstance;

    @Override
    public ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent build() {
      // Same null guard as the other builders, giving an IllegalStateException rather than a later
      // NullPointerException.
      if (seedInstance == null) {
        throw new IllegalStateException(FollowFragment.class.getCanonicalName() + " must be set");
      }
      // Each call yields a new subcomponent, and so a new presenter.
      return new FollowFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowFragment fragment) {
      // A null fragment fails here with the exception from Preconditions.checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wires DiscoverListFragment to its view model factory and to a DiscoverListContract presenter.
  private final class DiscoverListFragmentSubcomponentImpl
      implements ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent {
    private MembersInjector<DiscoverListFragment> discoverListFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<DiscoverListFragment> seedInstanceProvider;

    private Provider<DiscoverListContract.View> bindPresenterProvider;

    private Provider<DiscoverListContract.Presenter> presenterProvider;

    private DiscoverListFragmentSubcomponentImpl(
        DiscoverListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DiscoverListFragmentSubcomponentBuilder builder) {
      // Read from the enclosing component when the subcomponent is built.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
          this.seedInstanceProvider =
              InstanceFactory.<DiscoverListFragment>create(builder.seedInstance);
          // The seeded list fragment doubles as the contract View that the presenter factory
          // receives.
          this.bindPresenterProvider =
                  (Provider<DiscoverListContract.View>) (Provider) seedInstanceProvider;
          // Scoped to this subcomponent, so one presenter serves all injections made through it.
          this.presenterProvider =
              DoubleCheck.provider(
                  DiscoverListContract_Presenter_Factory.create(bindPresenterProvider));
          // Constructed after the providers it consumes.
          this.discoverListFragmentMembersInjector =
              DiscoverListFragment_MembersInjector.create(
                  bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(DiscoverListFragment fragment) {
      // Delegates entirely to the members injector built in initialize.
      discoverListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Holds the list fragment until build.
  private final class DiscoverListFragmentSubcomponentBuilder
      extends ActivityModule_ContributeDiscoverListFragment
      .DiscoverListFragmentSubcomponent.Builder {
    private DiscoverListFragment seedInstance;

    @Override
    public ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent build() {
      // build is only valid after seedInstance has stored a fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverListFragment.class.getCanonicalName() + " must be set");
      }
      // Passes itself so that initialize can read seedInstance.
      return new DiscoverListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverListFragment fragment) {
      // Stores the fragment after a null check; repeated calls overwrite it.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Same provider chain for DiscoverFragment, with DiscoverContract as its presenter and view
  // types.
  private final class DiscoverFragmentSubcomponentImpl
      implements ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent {
    private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<DiscoverFragment> seedInstanceProvider;

    private Provider<DiscoverContract.View> bindPresenterProvider;

    private Provider<DiscoverContract.Presenter> presenterProvider;

    private DiscoverFragmentSubcomponentImpl(DiscoverFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DiscoverFragmentSubcomponentBuilder builder) {
      // The view model factory here is the same one every other subcomponent gets from the outer
      // field.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.<DiscoverFragment>create(builder.seedInstance);
      // Works only because the fragment is also a DiscoverContract.View; nothing checks this at
      // run time.
      this.bindPresenterProvider =
              (Provider<DiscoverContract.View>) (Provider) seedInstanceProvider;
      // The presenter is created on its first get, not here.
      this.presenterProvider =
              DoubleCheck.provider(DiscoverContract_Presenter_Factory.create(bindPresenterProvider));
      // Needs both providers to be assigned already.
      this.discoverFragmentMembersInjector =
              DiscoverFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(DiscoverFragment fragment) {
      // Injects the fragment through the prepared members injector.
      discoverFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for DiscoverFragment subcomponents.
  private final class DiscoverFragmentSubcomponentBuilder
      extends ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Builder {
    private DiscoverFragment seedInstance;

    @Override
    public ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent build() {
      // Fails fast with the fragment class's canonical name when no fragment was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverFragment.class.getCanonicalName() + " must be set");
      }
      // Returns an unshared, new subcomponent on every call.
      return new DiscoverFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverFragment fragment) {
      // Null is rejected here rather than in build.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for EverydaySubjectFragment with EverydaySubjectContract types, following the same
  // steps.
  private final class EverydaySubjectFragmentSubcomponentImpl
      implements ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent {
    private MembersInjector<EverydaySubjectFragment> everydaySubjectFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<EverydaySubjectFragment> seedInstanceProvider;

    private Provider<EverydaySubjectContract.View> bindPresenterProvider;

    private Provider<EverydaySubjectContract.Presenter> presenterProvider;

    private EverydaySubjectFragmentSubcomponentImpl(
        EverydaySubjectFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final EverydaySubjectFragmentSubcomponentBuilder builder) {
      // Captured at construction, like the others.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
          this.seedInstanceProvider =
              InstanceFactory.<EverydaySubjectFragment>create(builder.seedInstance);
          // Treats the seeded subject fragment as the contract View.
          this.bindPresenterProvider =
                  (Provider<EverydaySubjectContract.View>) (Provider) seedInstanceProvider;
          // Memoized for this subcomponent's lifetime.
          this.presenterProvider =
              DoubleCheck.provider(
                  EverydaySubjectContract_Presenter_Factory.create(bindPresenterProvider));
          // Last step, since it takes the two providers assigned above.
          this.everydaySubjectFragmentMembersInjector =
              EverydaySubjectFragment_MembersInjector.create(
                  bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(EverydaySubjectFragment fragment) {
      // Supplies the factory and presenter to the fragment.
      everydaySubjectFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the subject subcomponent.
  private final class EverydaySubjectFragmentSubcomponentBuilder
      extends ActivityModule_ContributeEverydaySubjectFragment
      .EverydaySubjectFragmentSubcomponent.Builder {
    private EverydaySubjectFragment seedInstance;

    @Override
    public ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent build() {
      // Guards the required seed fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(EverydaySubjectFragment.class.getCanonicalName() + " must be set");
      }
      // Constructs the subcomponent, which wires itself in its constructor.
      return new EverydaySubjectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EverydaySubjectFragment fragment) {
      // Null check, then store; a later call replaces the stored fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for EveryDayNewsFragment, with EveryDayNewsContract as its presenter and view types.
  private final class EveryDayNewsFragmentSubcomponentImpl
      implements ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent {
    private MembersInjector<EveryDayNewsFragment> everyDayNewsFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<EveryDayNewsFragment> seedInstanceProvider;

    private Provider<EveryDayNewsContract.View> bindPresenterProvider;

    private Provider<EveryDayNewsContract.Presenter> presenterProvider;

    private EveryDayNewsFragmentSubcomponentImpl(EveryDayNewsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final EveryDayNewsFragmentSubcomponentBuilder builder) {
          // Shares the outer view model factory provider, read only once here.
          bindViewModelFactory$chinanews_releaseProvider =
                  DaggerAppComponent.this.criViewModelFactoryProvider;
              this.seedInstanceProvider =
                  InstanceFactory.<EveryDayNewsFragment>create(builder.seedInstance);
              // The news fragment is the View handed to the presenter factory.
              this.bindPresenterProvider =
                      (Provider<EveryDayNewsContract.View>) (Provider) seedInstanceProvider;
              // A single presenter per subcomponent, created lazily.
              this.presenterProvider =
                  DoubleCheck.provider(
                      EveryDayNewsContract_Presenter_Factory.create(bindPresenterProvider));
              // Built after its inputs exist.
              this.everyDayNewsFragmentMembersInjector =
                  EveryDayNewsFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(EveryDayNewsFragment fragment) {
      // Applies the prepared injections to the fragment.
      everyDayNewsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the news subcomponent.
  private final class EveryDayNewsFragmentSubcomponentBuilder
      extends ActivityModule_ContributeEveryDayNewsFragment
      .EveryDayNewsFragmentSubcomponent.Builder {
    private EveryDayNewsFragment seedInstance;

    @Override
    public ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent build() {
      // build needs a seeded fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(EveryDayNewsFragment.class.getCanonicalName() + " must be set");
      }
      // One new subcomponent per call.
      return new EveryDayNewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EveryDayNewsFragment fragment) {
      // Rejects a null fragment on the spot.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for EveryDayAdFragment; note that the module type is spelled EveryDayADFragment while
  // the subcomponent uses EveryDayAd.
  private final class EveryDayAdFragmentSubcomponentImpl
      implements ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent {
    private MembersInjector<EveryDayAdFragment> everyDayAdFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<EveryDayAdFragment> seedInstanceProvider;

    private Provider<EveryDayAdContract.View> bindPresenterProvider;

    private Provider<EveryDayAdContract.Presenter> presenterProvider;

    private EveryDayAdFragmentSubcomponentImpl(EveryDayAdFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final EveryDayAdFragmentSubcomponentBuilder builder) {
      // Obtained from the outer component once, at construction.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
              this.seedInstanceProvider =
                  InstanceFactory.<EveryDayAdFragment>create(builder.seedInstance);
              // The ad fragment acts as the EveryDayAdContract.View.
              this.bindPresenterProvider =
                      (Provider<EveryDayAdContract.View>) (Provider) seedInstanceProvider;
              // Memoized, so repeated injections share one presenter.
              this.presenterProvider =
                  DoubleCheck.provider(
                      EveryDayAdContract_Presenter_Factory.create(bindPresenterProvider));
              // Must come after both providers are set.
              this.everyDayAdFragmentMembersInjector =
                  EveryDayAdFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(EveryDayAdFragment fragment) {
      // Injects the view model factory and presenter.
      everyDayAdFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the ad subcomponent.
  private final class EveryDayAdFragmentSubcomponentBuilder
      extends ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.Builder {
    private EveryDayAdFragment seedInstance;

    @Override
    public ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Thrown when build runs before seedInstance.
        throw new IllegalStateException(EveryDayAdFragment.class.getCanonicalName() + " must be set");
      }
      // Always creates a fresh subcomponent.
      return new EveryDayAdFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EveryDayAdFragment fragment) {
      // Stores a non-null fragment only.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for ChangeLanguageListFragment, with ChangeLanguageListContract types.
  private final class ChangeLanguageListFragmentSubcomponentImpl
      implements ActivityModule_ContributeChangeLanguageListFragment
      .ChangeLanguageListFragmentSubcomponent {
    private MembersInjector<ChangeLanguageListFragment>
        changeLanguageListFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ChangeLanguageListFragment> seedInstanceProvider;

    private Provider<ChangeLanguageListContract.View> bindPresenterProvider;

    private Provider<ChangeLanguageListContract.Presenter> presenterProvider;

    private ChangeLanguageListFragmentSubcomponentImpl(
        ChangeLanguageListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ChangeLanguageListFragmentSubcomponentBuilder builder) {
      // Copied from the enclosing component at build time.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
              this.seedInstanceProvider =
                  InstanceFactory.<ChangeLanguageListFragment>create(builder.seedInstance);
              // The list fragment is reused as the contract View.
              this.bindPresenterProvider =
                      (Provider<ChangeLanguageListContract.View>) (Provider) seedInstanceProvider;
              // Presenter created on first use and then reused inside this subcomponent.
              this.presenterProvider =
                  DoubleCheck.provider(
                      ChangeLanguageListContract_Presenter_Factory.create(bindPresenterProvider));
      // Assigned last, since it consumes both providers.
      this.changeLanguageListFragmentMembersInjector =
          ChangeLanguageListFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChangeLanguageListFragment fragment) {
      // Hands the fragment its factory and presenter.
      changeLanguageListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the language list subcomponent.
  private final class ChangeLanguageListFragmentSubcomponentBuilder
      extends ActivityModule_ContributeChangeLanguageListFragment
      .ChangeLanguageListFragmentSubcomponent.Builder {
    private ChangeLanguageListFragment seedInstance;

    @Override
    public ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent build() {
      // Enforces that a fragment was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeLanguageListFragment.class.getCanonicalName() + " must be set");
      }
      // Each call gives an independent subcomponent.
      return new ChangeLanguageListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeLanguageListFragment fragment) {
      // Null is refused here with the Preconditions exception.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for TangramFragment, with TangramFragmentContract as its presenter and view types; it
  // is built from a TangramFragmentSubcomponentBuilder.
  private final class TangramFragmentSubcomponentImpl
      implements ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent {
    private MembersInjector<TangramFragment> tangramFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<TangramFragment> seedInstanceProvider;

    private Provider<TangramFragmentContract.View> bindPresenterProvider;

    private Provider<TangramFragmentContract.Presenter> presenterProvider;

    private TangramFragmentSubcomponentImpl(TangramFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TangramFragmentSubcomponentBuilder builder) {
      // Reads the shared provider once, like every subcomponent above.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.<TangramFragment>create(builder.seedInstance);
      // Assumes TangramFragment implements TangramFragmentContract.View; the erased cast is not
      // checked here.
      this.bindPresenterProvider =
              (Provider<TangramFragmentContract.View>) (Provider) seedInstanceProvider;
      // One lazily built presenter per subcomponent instance.
      this.presenterProvider =
              DoubleCheck.provider(
                      TangramFragmentContract_Presenter_Factory.create(bindPresenterProvider));
      // Created after the providers it wraps.
      this.tangramFragmentMembersInjector =
              TangramFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(TangramFragment fragment) {
      // Sets the injected members on the given fragment; the presenter's View stays the seeded
      // fragment.
      tangramFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /*
   * Connects the app's news fragments and one detail activity to their presenters and shared
   * factories through Dagger's Android injection. For each screen, a builder is seeded with the
   * object to inject, build() turns it into a subcomponent, and inject() passes that object to a
   * members injector that sets its dependencies. Most subcomponents treat the seeded screen as its
   * own contract View, give it to a presenter factory, and cache the presenter, so one subcomponent
   * yields one presenter. The two provider fields of the outer instance are shared, and each
   * subcomponent copies them while it is being built.
   */
  /**
   * Implements AppComponent. The builder and subcomponent classes below are inner, not static, so
   * their initialize methods can reach the two provider fields through DaggerAppComponent.this.
   */

  /**
   * Holds the TangramFragment to inject until build() is called. It keeps the same seed-then-build
   * contract as every builder below.
   */
  private final class TangramFragmentSubcomponentBuilder
      extends ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs. A second seedInstance call replaces the first, so the
     * last fragment seeded is the one injected.
     */
    private TangramFragment seedInstance;

    @Override
    public ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent build() {
      // Fails fast when build() is called on a fresh builder. The IllegalStateException names the
      // fragment class instead of producing a subcomponent with nothing to wrap.
      if (seedInstance == null) {
        throw new IllegalStateException(TangramFragment.class.getCanonicalName() + " must be set");
      }
      return new TangramFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TangramFragment instance) {
      // checkNotNull throws NullPointerException on null right here. The null check in build()
      // therefore only catches a builder on which seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the TopLine subcomponent. The impl reads seedInstance once while it initializes,
   * so seeding a new fragment after build() does not change a subcomponent already returned.
   */
  private final class TopLineFragmentSubcomponentBuilder
      extends ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.Builder {
    private TopLineFragment seedInstance;

    @Override
    public ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TopLineFragment.class.getCanonicalName() + " must be set");
      }
      // Each call constructs a new impl. Calling build() twice on one seeded builder gives two
      // subcomponents with separate presenter caches, so the same fragment would get a different
      // presenter from each.
      return new TopLineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TopLineFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Program subcomponent. It rejects null at seedInstance and a missing seed at
   * build(), like the builders above.
   */
  private final class ProgramFragmentSubcomponentBuilder
      extends ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.Builder {
    private ProgramFragment seedInstance;

    @Override
    public ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProgramFragment.class.getCanonicalName() + " must be set");
      }
      return new ProgramFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgramFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the CityNews subcomponent, which the ContributeCityFragment module entry declares.
   * It follows the same rules as the other builders.
   */
  private final class CityNewsFragmentSubcomponentBuilder
      extends ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.Builder {
    private CityNewsFragment seedInstance;

    @Override
    public ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CityNewsFragment.class.getCanonicalName() + " must be set");
      }
      return new CityNewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityNewsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Live subcomponent. The seeded fragment later becomes the LiveContract.View
   * given to the presenter factory.
   */
  private final class LiveFragmentSubcomponentBuilder
      extends ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.Builder {
    private LiveFragment seedInstance;

    @Override
    public ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Comment subcomponent. The seeded fragment later becomes the
   * CommentContract.View given to the presenter factory.
   */
  private final class CommentFragmentSubcomponentBuilder
      extends ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder {
    private CommentFragment seedInstance;

    @Override
    public ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
      }
      return new CommentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the SubscriptionList subcomponent. Its impl never reads seedInstance, but build()
   * still requires it to be set.
   */
  private final class SubscriptionListFragmentSubcomponentBuilder
      extends ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Builder {
    private SubscriptionListFragment seedInstance;

    @Override
    public ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubscriptionListFragment.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the InChina subcomponent, with the same null and missing-seed checks as the
   * others.
   */
  private final class InChinaFragmentSubcomponentBuilder
      extends ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.Builder {
    private InChinaFragment seedInstance;

    @Override
    public ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InChinaFragment.class.getCanonicalName() + " must be set");
      }
      return new InChinaFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InChinaFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Channel subcomponent. The seeded fragment later becomes the
   * ChannelFragmentContract.View.
   */
  private final class ChannelFragmentSubcomponentBuilder
      extends ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.Builder {
    private ChannelFragment seedInstance;

    @Override
    public ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChannelFragment.class.getCanonicalName() + " must be set");
      }
      return new ChannelFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChannelFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the OtherNewsDetailActivity subcomponent, the only builder here seeded with an
   * activity rather than a fragment.
   */
  private final class OtherNewsDetailActivitySubcomponentBuilder
      extends ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called; calling seedInstance a second time replaces the
     * earlier activity.
     */
    private OtherNewsDetailActivity seedInstance;

    /**
     * Throws IllegalStateException naming the activity class when nothing was seeded, so a
     * forgotten seedInstance call fails here rather than later during injection. Each successful
     * call returns a new implementation object.
     */
    @Override
    public ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OtherNewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OtherNewsDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OtherNewsDetailActivity instance) {
      // checkNotNull throws NullPointerException on null, so this field only ever moves from null
      // to a real activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one TopLineFragment. It pairs the shared view-model factory with a presenter built
   * around that same fragment.
   */
  private final class TopLineFragmentSubcomponentImpl
      implements ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent {
    /**
     * Copy of the outer view-model factory provider, taken at construction. Later changes to the
     * outer field do not reach this subcomponent.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<TopLineFragment> seedInstanceProvider;
    private Provider<TopLineFragmentContract.View> bindPresenterProvider;
    private Provider<TopLineFragmentContract.Presenter> presenterProvider;
    private MembersInjector<TopLineFragment> topLineFragmentMembersInjector;

    /**
     * All wiring happens during construction, so inject() can be called as soon as build()
     * returns, and the providers are never rebuilt.
     */
    private TopLineFragmentSubcomponentImpl(TopLineFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The order matters: the presenter factory needs bindPresenterProvider, which aliases
     * seedInstanceProvider, and the members injector needs presenterProvider. Moving a line up
     * would hand a still-null field to create().
     */
    private void initialize(final TopLineFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      // Wraps the seeded fragment so that every get() returns that same object rather than a new
      // one.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the fragment provider serve as the provider of
      // TopLineFragmentContract.View. The cast is unchecked, so it relies on the fragment being
      // usable as that View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck builds the presenter on the first get() and returns the same one afterwards.
      // All injections through this subcomponent therefore share one presenter.
      this.presenterProvider = DoubleCheck.provider(TopLineFragmentContract_Presenter_Factory.create(bindPresenterProvider));
      // The injector receives the two providers, not their values, so nothing is resolved until
      // injectMembers runs.
      this.topLineFragmentMembersInjector = TopLineFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(TopLineFragment topLineFragment) {
      // Sets the fragment's dependencies through the injector prepared in initialize. It can be
      // given a fragment other than the seeded one, while the presenter still wraps the seeded
      // fragment.
      topLineFragmentMembersInjector.injectMembers(topLineFragment);
    }
  }

  /**
   * Same shape as the TopLine subcomponent, with ProgramContract types: the fragment is its own
   * View and the presenter is cached per subcomponent.
   */
  private final class ProgramFragmentSubcomponentImpl
      implements ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<ProgramFragment> seedInstanceProvider;
    private Provider<ProgramContract.View> bindPresenterProvider;
    private Provider<ProgramContract.Presenter> presenterProvider;
    private MembersInjector<ProgramFragment> programFragmentMembersInjector;

    private ProgramFragmentSubcomponentImpl(ProgramFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final ProgramFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // ProgramContract's presenter factory gets the fragment as its View, and DoubleCheck keeps
      // the result for this subcomponent's lifetime.
      this.presenterProvider = DoubleCheck.provider(ProgramContract_Presenter_Factory.create(bindPresenterProvider));
      // Requires the two providers assigned above, so this line must stay last in initialize.
      this.programFragmentMembersInjector = ProgramFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ProgramFragment programFragment) {
      programFragmentMembersInjector.injectMembers(programFragment);
    }
  }

  /**
   * Injects CityNewsFragment. It uses the shared view-model factory and a CityNewsContract
   * presenter built around the seeded fragment.
   */
  private final class CityNewsFragmentSubcomponentImpl
      implements ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<CityNewsFragment> seedInstanceProvider;
    private Provider<CityNewsContract.View> bindPresenterProvider;
    private Provider<CityNewsContract.Presenter> presenterProvider;
    private MembersInjector<CityNewsFragment> cityNewsFragmentMembersInjector;

    private CityNewsFragmentSubcomponentImpl(CityNewsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final CityNewsFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter is created lazily and only once per subcomponent. A second build() on the
      // builder would create a separate presenter.
      this.presenterProvider = DoubleCheck.provider(CityNewsContract_Presenter_Factory.create(bindPresenterProvider));
      this.cityNewsFragmentMembersInjector = CityNewsFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(CityNewsFragment cityNewsFragment) {
      // injectMembers sets the view-model factory and presenter dependencies on the given
      // fragment.
      cityNewsFragmentMembersInjector.injectMembers(cityNewsFragment);
    }
  }

  /**
   * Injects LiveFragment with the shared view-model factory and a LiveContract presenter cached in
   * this subcomponent.
   */
  private final class LiveFragmentSubcomponentImpl
      implements ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<LiveFragment> seedInstanceProvider;
    private Provider<LiveContract.View> bindPresenterProvider;
    private Provider<LiveContract.Presenter> presenterProvider;
    private MembersInjector<LiveFragment> liveFragmentMembersInjector;

    private LiveFragmentSubcomponentImpl(LiveFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final LiveFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Same aliasing as the other subcomponents: the seed provider, cast to the View type, goes
      // to the presenter factory, and the result is cached.
      this.presenterProvider = DoubleCheck.provider(LiveContract_Presenter_Factory.create(bindPresenterProvider));
      this.liveFragmentMembersInjector = LiveFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(LiveFragment liveFragment) {
      // All wiring is already done in the constructor, so repeated inject calls reuse the same
      // injector and the same cached presenter.
      liveFragmentMembersInjector.injectMembers(liveFragment);
    }
  }

  /**
   * Injects CommentFragment with the shared view-model factory and a CommentContract presenter
   * whose View is the seeded fragment.
   */
  private final class CommentFragmentSubcomponentImpl
      implements ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<CommentFragment> seedInstanceProvider;
    private Provider<CommentContract.View> bindPresenterProvider;
    private Provider<CommentContract.Presenter> presenterProvider;
    private MembersInjector<CommentFragment> commentFragmentMembersInjector;

    private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final CommentFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Depends on bindPresenterProvider, assigned just above. Reordering these steps would pass
      // null into the factory.
      this.presenterProvider = DoubleCheck.provider(CommentContract_Presenter_Factory.create(bindPresenterProvider));
      this.commentFragmentMembersInjector = CommentFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(CommentFragment commentFragment) {
      commentFragmentMembersInjector.injectMembers(commentFragment);
    }
  }

  /**
   * Unlike the others, this subcomponent takes no view-model factory and does not give the
   * fragment to its presenter. The presenter comes from a factory with no inputs.
   */
  private final class SubscriptionListFragmentSubcomponentImpl
      implements ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent {
    private Provider<SubscriptionListPresenter> subscriptionListPresenterProvider;
    private Provider<SubscriptionListContract.Presenter> subscriptionListPresenterProvider2;
    private MembersInjector<SubscriptionListFragment> subscriptionListFragmentMembersInjector;

    private SubscriptionListFragmentSubcomponentImpl(SubscriptionListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final SubscriptionListFragmentSubcomponentBuilder builder) {
      // Builds SubscriptionListPresenter from a factory that takes no arguments, then caches it,
      // so one presenter serves this subcomponent.
      this.subscriptionListPresenterProvider = DoubleCheck.provider(SubscriptionListPresenter_Factory.create());
      // Exposes the cached concrete presenter as SubscriptionListContract.Presenter through a raw
      // cast, which works because the cached object is the SubscriptionListPresenter produced
      // above.
      this.subscriptionListPresenterProvider2 = DoubleCheck.provider((Provider) subscriptionListPresenterProvider);
      // Uses the outer fragment dispatching-injector provider in place of a view-model factory,
      // together with the presenter provider.
      this.subscriptionListFragmentMembersInjector = SubscriptionListFragment_MembersInjector.create(dispatchingAndroidInjectorProvider2, subscriptionListPresenterProvider2);
    }

    @Override
    public void inject(SubscriptionListFragment subscriptionListFragment) {
      subscriptionListFragmentMembersInjector.injectMembers(subscriptionListFragment);
    }
  }

  /**
   * Injects InChinaFragment with the shared view-model factory and an InChinaContract presenter
   * built around the seeded fragment.
   */
  private final class InChinaFragmentSubcomponentImpl
      implements ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<InChinaFragment> seedInstanceProvider;
    private Provider<InChinaContract.View> bindPresenterProvider;
    private Provider<InChinaContract.Presenter> presenterProvider;
    private MembersInjector<InChinaFragment> inChinaFragmentMembersInjector;

    private InChinaFragmentSubcomponentImpl(InChinaFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final InChinaFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The InChina presenter is created on the first get() and reused for later injections
      // through this subcomponent.
      this.presenterProvider = DoubleCheck.provider(InChinaContract_Presenter_Factory.create(bindPresenterProvider));
      this.inChinaFragmentMembersInjector = InChinaFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(InChinaFragment inChinaFragment) {
      inChinaFragmentMembersInjector.injectMembers(inChinaFragment);
    }
  }

  /**
   * Injects ChannelFragment with the shared view-model factory and a ChannelFragmentContract
   * presenter cached per subcomponent.
   */
  private final class ChannelFragmentSubcomponentImpl
      implements ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<ChannelFragment> seedInstanceProvider;
    private Provider<ChannelFragmentContract.View> bindPresenterProvider;
    private Provider<ChannelFragmentContract.Presenter> presenterProvider;
    private MembersInjector<ChannelFragment> channelFragmentMembersInjector;

    private ChannelFragmentSubcomponentImpl(ChannelFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final ChannelFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The seeded fragment, used as ChannelFragmentContract.View, becomes the presenter's input,
      // and DoubleCheck keeps the first presenter built.
      this.presenterProvider = DoubleCheck.provider(ChannelFragmentContract_Presenter_Factory.create(bindPresenterProvider));
      this.channelFragmentMembersInjector = ChannelFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChannelFragment channelFragment) {
      channelFragmentMembersInjector.injectMembers(channelFragment);
    }
  }

  /**
   * Injects OtherNewsDetailActivity. The wiring matches the fragment subcomponents, except that
   * the activity also receives the fragment dispatching injector.
   */
  private final class OtherNewsDetailActivitySubcomponentImpl
      implements ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<OtherNewsDetailActivity> seedInstanceProvider;
    private Provider<OtherNewsDetailContract.View> bindPresenterProvider;
    private Provider<OtherNewsDetailContract.Presenter> presenterProvider;
    private MembersInjector<OtherNewsDetailActivity> otherNewsDetailActivityMembersInjector;

    private OtherNewsDetailActivitySubcomponentImpl(OtherNewsDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final OtherNewsDetailActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider = DoubleCheck.provider(OtherNewsDetailContract_Presenter_Factory.create(bindPresenterProvider));
      // Receives three providers, in the order view-model factory, fragment dispatcher, presenter.
      // That order follows OtherNewsDetailActivity_MembersInjector.create's parameters, so
      // swapping arguments of the same type would misassign them.
      this.otherNewsDetailActivityMembersInjector = OtherNewsDetailActivity_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, dispatchingAndroidInjectorProvider2, presenterProvider);
    }

    @Override
    public void inject(OtherNewsDetailActivity otherNewsDetailActivity) {
      // Sets all three dependencies on the given activity through the injector prepared in
      // initialize.
      otherNewsDetailActivityMembersInjector.injectMembers(otherNewsDetailActivity);
    }
  }

  /*
   * Builds per-activity dependency graphs: for each screen a builder takes the activity instance,
   * and the subcomponent built from it turns that instance into providers. A members injector then
   * fills the activity's fields from those providers. Every subcomponent follows the same shape. The
   * activity is seeded, then bound as its contract's View. It is fed to a presenter factory wrapped
   * so the presenter is created once per subcomponent, and combined with the two providers held by
   * the outer component. Callers must call seedInstance, then build, then inject.
   */
  /**
   * Holds the application-wide providers and declares a builder and implementation pair for each
   * activity. The pairs are non-static inner classes so that initialize can read the outer providers
   * through DaggerAppComponent.this; each subcomponent copies those references when it is built, so
   * the fields must already be assigned before any build() call.
   */

  /**
   * Prepares the providers for one VideoActivity and injects them into it. A new instance is made
   * on each build() call, so everything memoized here, the presenter in particular, lives as long
   * as this object.
   */
  private final class VideoActivitySubcomponentImpl
      implements ActivityModule_AllVideoActivity.VideoActivitySubcomponent {
    /**
     * Wraps the seeded activity in a Provider; every get() returns that same activity object.
     */
    private Provider<VideoActivity> seedInstanceProvider;

    /**
     * Alias of the outer CriViewModelFactory provider, typed as the general
     * ViewModelProvider.Factory the activity's injector asks for.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Same object as seedInstanceProvider, viewed as the VideoContract.View that the presenter
     * factory needs.
     */
    private Provider<VideoContract.View> bindPresenterProvider;

    /**
     * Memoized presenter provider: the first get() builds the presenter and later calls return
     * that instance.
     */
    private Provider<VideoContract.Presenter> presenterProvider;

    private MembersInjector<VideoActivity> videoActivityMembersInjector;

    /**
     * All wiring is done in the constructor, so the object is ready to inject as soon as build()
     * returns it.
     */
    private VideoActivitySubcomponentImpl(VideoActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters: the seed provider must exist before it is aliased as the View, and the
     * presenter provider before the members injector that takes it. Example: seeding activity A
     * gives a View provider returning A, so the presenter is built around A, and two inject calls
     * on this subcomponent hand out that same presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VideoActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast rebinds the activity as VideoContract.View without a compile-time check; it
      // relies on the activity being the view the presenter expects. This unchecked cast is why
      // the method suppresses warnings.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck caches the first presenter, so the activity and any later injection through
      // this subcomponent share one presenter instead of getting a new one per get().
      this.presenterProvider =
          DoubleCheck.provider(VideoContract_Presenter_Factory.create(bindPresenterProvider));
      // Arguments follow this injector's create order: view-model factory, then fragment injector,
      // then presenter.
      this.videoActivityMembersInjector =
          VideoActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Sets the activity's fields from the providers built in initialize. The presenter is bound to
     * the seeded activity, so injecting a different activity would give it a presenter whose view
     * is the seeded one.
     */
    @Override
    public void inject(VideoActivity activity) {
      videoActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same seed-then-build contract as the other builders, producing the
   * VideoActivitySubcomponentImpl above.
   */
  private final class VideoActivitySubcomponentBuilder
      extends ActivityModule_AllVideoActivity.VideoActivitySubcomponent.Builder {
    private VideoActivity seedInstance;

    @Override
    public ActivityModule_AllVideoActivity.VideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoActivity instance) {
      // Rejects null up front, so build's null test only catches a missing call, never a null
      // argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires SubBannerActivity the way the Video subcomponent wires its activity, using
   * SubBannerContract types; one presenter per subcomponent, built around the seeded activity.
   */
  private final class SubBannerActivitySubcomponentImpl
      implements ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent {
    private Provider<SubBannerActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<SubBannerContract.View> bindPresenterProvider;

    private Provider<SubBannerContract.Presenter> presenterProvider;

    private MembersInjector<SubBannerActivity> subBannerActivityMembersInjector;

    private SubBannerActivitySubcomponentImpl(SubBannerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubBannerActivitySubcomponentBuilder builder) {
      // Copies the outer provider reference as it is at construction time; a later reassignment of
      // the outer field would not reach this subcomponent.
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded activity doubles as SubBannerContract.View through an unchecked raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Wrapping in DoubleCheck keeps one SubBanner presenter for the life of this subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(SubBannerContract_Presenter_Factory.create(bindPresenterProvider));
      // This create takes the view-model factory first, the fragment injector second and the
      // presenter last.
      this.subBannerActivityMembersInjector =
          SubBannerActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Fills the SubBannerActivity's fields; the presenter it receives was built around the seeded
     * activity.
     */
    @Override
    public void inject(SubBannerActivity activity) {
      subBannerActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Requires seedInstance before build; each build yields a fresh subcomponent with its own cached
   * presenter.
   */
  private final class SubBannerActivitySubcomponentBuilder
      extends ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent.Builder {
    private SubBannerActivity seedInstance;

    @Override
    public ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubBannerActivity.class.getCanonicalName() + " must be set");
      }
      return new SubBannerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubBannerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires RadioPlayerActivity with RadioPlayerContract types, following the shared pattern of
   * seed, View alias, cached presenter and members injector.
   */
  private final class RadioPlayerActivitySubcomponentImpl
      implements ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent {
    private Provider<RadioPlayerActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<RadioPlayerContract.View> bindPresenterProvider;

    private Provider<RadioPlayerContract.Presenter> presenterProvider;

    private MembersInjector<RadioPlayerActivity> radioPlayerActivityMembersInjector;

    private RadioPlayerActivitySubcomponentImpl(RadioPlayerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RadioPlayerActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The RadioPlayerActivity is exposed as RadioPlayerContract.View by reusing the seed
      // provider through a raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter factory reads the View provider; DoubleCheck ensures it runs once per
      // subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(
              RadioPlayerContract_Presenter_Factory.create(bindPresenterProvider));
      // Argument order here is view-model factory, fragment injector, presenter, matching this
      // injector's create.
      this.radioPlayerActivityMembersInjector =
          RadioPlayerActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Injects the members prepared in initialize into the given RadioPlayerActivity.
     */
    @Override
    public void inject(RadioPlayerActivity activity) {
      radioPlayerActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the RadioPlayerActivity until build; build throws IllegalStateException when none was
   * seeded.
   */
  private final class RadioPlayerActivitySubcomponentBuilder
      extends ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent.Builder {
    private RadioPlayerActivity seedInstance;

    @Override
    public ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RadioPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new RadioPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadioPlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires RadioListActivity with RadioListContract types; same shape as the other subcomponents
   * apart from the injector's argument order.
   */
  private final class RadioListActivitySubcomponentImpl
      implements ActivityModule_RadioListModule.RadioListActivitySubcomponent {
    private Provider<RadioListActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<RadioListContract.View> bindPresenterProvider;

    private Provider<RadioListContract.Presenter> presenterProvider;

    private MembersInjector<RadioListActivity> radioListActivityMembersInjector;

    private RadioListActivitySubcomponentImpl(RadioListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RadioListActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded RadioListActivity serves as RadioListContract.View through an unchecked raw
      // cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Memoized so repeated injections through this subcomponent share one RadioList presenter.
      this.presenterProvider =
          DoubleCheck.provider(RadioListContract_Presenter_Factory.create(bindPresenterProvider));
      // Unlike the Video, SubBanner, RadioPlayer, NewMenu, NewFavorite and AllLiveDetail
      // injectors, this create takes the fragment injector first and the view-model factory
      // second; the order has to follow RadioListActivity_MembersInjector's parameters.
      this.radioListActivityMembersInjector =
          RadioListActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    /**
     * Applies the prepared providers to the RadioListActivity's injected fields.
     */
    @Override
    public void inject(RadioListActivity activity) {
      radioListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for the RadioList subcomponent; a missing seed fails in build, a null
   * seed fails in seedInstance.
   */
  private final class RadioListActivitySubcomponentBuilder
      extends ActivityModule_RadioListModule.RadioListActivitySubcomponent.Builder {
    private RadioListActivity seedInstance;

    @Override
    public ActivityModule_RadioListModule.RadioListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RadioListActivity.class.getCanonicalName() + " must be set");
      }
      return new RadioListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadioListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires RadioHistoryActivity with RadioHistoryContract types; like the RadioList subcomponent,
   * its injector takes the fragment injector before the view-model factory.
   */
  private final class RadioHistoryActivitySubcomponentImpl
      implements ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent {
    private Provider<RadioHistoryActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<RadioHistoryContract.View> bindPresenterProvider;

    private Provider<RadioHistoryContract.Presenter> presenterProvider;

    private MembersInjector<RadioHistoryActivity> radioHistoryActivityMembersInjector;

    private RadioHistoryActivitySubcomponentImpl(RadioHistoryActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RadioHistoryActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The RadioHistoryActivity is bound as RadioHistoryContract.View by reusing the seed
      // provider through a raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck keeps a single RadioHistory presenter per subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(
              RadioHistoryContract_Presenter_Factory.create(bindPresenterProvider));
      // Fragment injector first, view-model factory second, presenter last, following
      // RadioHistoryActivity_MembersInjector's create signature.
      this.radioHistoryActivityMembersInjector =
          RadioHistoryActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    /**
     * Fills the RadioHistoryActivity's fields from the providers set up in initialize.
     */
    @Override
    public void inject(RadioHistoryActivity activity) {
      radioHistoryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the RadioHistoryActivity until build; each build returns a new subcomponent.
   */
  private final class RadioHistoryActivitySubcomponentBuilder
      extends ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.Builder {
    private RadioHistoryActivity seedInstance;

    @Override
    public ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RadioHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new RadioHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadioHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Declares, for Language3DTagActivity and Language3DTagContract, the same set of provider fields
   * the other subcomponents use: seed, view-model factory, View alias, presenter and members
   * injector.
   */
  private final class Language3DTagActivitySubcomponentImpl
      implements ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent {
    private Provider<Language3DTagActivity> seedInstanceProvider;

    /**
     * Alias of the outer view-model factory provider, captured once in initialize.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    /**
     * Same object as seedInstanceProvider, retyped as the contract View so the presenter factory
     * can take it.
     */
    private Provider<Language3DTagContract.View> bindPresenterProvider;

    /**
     * Memoizing provider, so every get() on one subcomponent returns the same presenter bound to
     * the same activity.
     */
    private Provider<Language3DTagContract.Presenter> presenterProvider;

    private MembersInjector<Language3DTagActivity> language3DTagActivityMembersInjector;

    /**
     * All wiring happens eagerly here; the builder has already rejected a missing activity, so
     * initialize can read builder.seedInstance without a null check.
     */
    private Language3DTagActivitySubcomponentImpl(Language3DTagActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters: each factory captures the provider references it is given at create time, so
     * the seed provider must exist before the view alias, the alias before the presenter factory,
     * and the presenter provider before the members injector; reordering would hand a null
     * provider downstream.
     */
    private void initialize(final Language3DTagActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      // Wraps the one activity passed to seedInstance, so every request for the view yields that
      // exact object.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Raw cast, not a new provider: the activity is handed out as Language3DTagContract.View,
      // which assumes the activity type implements that interface.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck makes the first get() create the presenter and later calls return that cached
      // instance.
      this.presenterProvider =
          DoubleCheck.provider(
              Language3DTagContract_Presenter_Factory.create(bindPresenterProvider));
      // Argument order follows the members injector's create signature: view-model factory,
      // support-fragment injector, presenter provider.
      this.language3DTagActivityMembersInjector =
          Language3DTagActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Assigns this subcomponent's dependencies into the activity's injected members; calling it on
     * a different activity than the seed still gives that activity the presenter built for the
     * seed.
     */
    @Override
    public void inject(Language3DTagActivity activity) {
      language3DTagActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires NewMenuActivity with NewMenuContract types, following the shared pattern of seed, View
   * alias, cached presenter and members injector.
   */
  private final class NewMenuActivitySubcomponentImpl
      implements ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent {
    private Provider<NewMenuActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewMenuContract.View> bindPresenterProvider;

    private Provider<NewMenuContract.Presenter> presenterProvider;

    private MembersInjector<NewMenuActivity> newMenuActivityMembersInjector;

    private NewMenuActivitySubcomponentImpl(NewMenuActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewMenuActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded NewMenuActivity stands in as NewMenuContract.View via an unchecked raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck makes the NewMenu presenter a single instance per subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(NewMenuContract_Presenter_Factory.create(bindPresenterProvider));
      // View-model factory, fragment injector, presenter, in that order for this injector.
      this.newMenuActivityMembersInjector =
          NewMenuActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Injects the prepared members into the NewMenuActivity.
     */
    @Override
    public void inject(NewMenuActivity activity) {
      newMenuActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for NewMenuActivity; build fails with IllegalStateException when no
   * activity was seeded.
   */
  private final class NewMenuActivitySubcomponentBuilder
      extends ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent.Builder {
    private NewMenuActivity seedInstance;

    @Override
    public ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewMenuActivity.class.getCanonicalName() + " must be set");
      }
      return new NewMenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewMenuActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires NewFavoriteActivity with NewFavoriteContract types, following the shared pattern of the
   * other subcomponents.
   */
  private final class NewFavoriteActivitySubcomponentImpl
      implements ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent {
    private Provider<NewFavoriteActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewFavoriteContract.View> bindPresenterProvider;

    private Provider<NewFavoriteContract.Presenter> presenterProvider;

    private MembersInjector<NewFavoriteActivity> newFavoriteActivityMembersInjector;

    private NewFavoriteActivitySubcomponentImpl(NewFavoriteActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewFavoriteActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The NewFavoriteActivity doubles as NewFavoriteContract.View through a raw cast of the seed
      // provider.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Cached so every injection through this subcomponent sees the same NewFavorite presenter.
      this.presenterProvider =
          DoubleCheck.provider(NewFavoriteContract_Presenter_Factory.create(bindPresenterProvider));
      // Arguments go view-model factory, fragment injector, presenter, matching this injector's
      // create.
      this.newFavoriteActivityMembersInjector =
          NewFavoriteActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Applies the providers to the NewFavoriteActivity's injected fields.
     */
    @Override
    public void inject(NewFavoriteActivity activity) {
      newFavoriteActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the NewFavoriteActivity until build; a repeated seedInstance call overwrites the earlier
   * one.
   */
  private final class NewFavoriteActivitySubcomponentBuilder
      extends ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.Builder {
    private NewFavoriteActivity seedInstance;

    @Override
    public ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewFavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new NewFavoriteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewFavoriteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Pairs AllLiveDetailActivity with AllLanguageContract rather than a contract named after the
   * activity: the activity is bound as AllLanguageContract.View and handed to
   * AllLanguageContract_Presenter_Factory.
   */
  private final class AllLiveDetailActivitySubcomponentImpl
      implements ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent {
    private Provider<AllLiveDetailActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<AllLanguageContract.View> bindPresenterProvider;

    private Provider<AllLanguageContract.Presenter> presenterProvider;

    private MembersInjector<AllLiveDetailActivity> allLiveDetailActivityMembersInjector;

    private AllLiveDetailActivitySubcomponentImpl(AllLiveDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AllLiveDetailActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded AllLiveDetailActivity is exposed as AllLanguageContract.View through an
      // unchecked raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck keeps one AllLanguage presenter for this subcomponent's lifetime.
      this.presenterProvider =
          DoubleCheck.provider(
              AllLanguageContract_Presenter_Factory.create(bindPresenterProvider));
      // View-model factory first, then fragment injector, then presenter, as this injector's
      // create expects.
      this.allLiveDetailActivityMembersInjector =
          AllLiveDetailActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Injects the prepared members into the AllLiveDetailActivity; its presenter's view is the
     * seeded activity.
     */
    @Override
    public void inject(AllLiveDetailActivity activity) {
      allLiveDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Last builder in the set; it follows the same seed-then-build rules, so a missing seed throws
   * IllegalStateException in build.
   */
  private final class AllLiveDetailActivitySubcomponentBuilder
      extends ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder {
    private AllLiveDetailActivity seedInstance;

    @Override
    public ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AllLiveDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new AllLiveDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllLiveDetailActivity instance) {
      // A null activity is rejected here with NullPointerException before build can see it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /*
   * Builds per-screen dependency graphs: each nested builder takes one activity, and the matching
   * implementation class wires providers so that injecting that activity fills in its dependencies,
   * including a presenter. Three shared providers live on the outer object and every subcomponent's
   * initialize reads them through DaggerAppComponent.this, so they must hold their final values
   * before any subcomponent is built. Two wiring patterns repeat. In one, the presenter factory
   * receives the activity itself as its view, and the view-model factory is injected. In the other,
   * the presenter is built with no arguments and a new framework-fragment injector with an empty map
   * is created. For each screen the calls go seedInstance, then build, then inject, and presenters
   * are memoized per built subcomponent.
   */
  /**
   * The unchecked warnings come from the raw Provider casts below, which reuse one provider under a
   * different type parameter: the activity as its contract View, or a concrete presenter as its
   * contract Presenter.
   */
  @SuppressWarnings("unchecked")

  /**
   * Collects the activity before build; seedInstance must be called first, otherwise build fails.
   */
  private final class Language3DTagActivitySubcomponentBuilder
      extends ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs; build reads it to decide whether to proceed.
     */
    private Language3DTagActivity seedInstance;

    @Override
    public ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            Language3DTagActivity.class.getCanonicalName() + " must be set");
      }
      return new Language3DTagActivitySubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once for a null activity, so a
     * null never reaches build; a second call replaces the earlier activity.
     */
    @Override
    public void seedInstance(Language3DTagActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one NewSearchSubjectActivity: the presenter needs no constructor inputs, and instead
   * of the view-model factory the activity receives its own framework-fragment injector.
   */
  private final class NewSearchSubjectActivitySubcomponentImpl
      implements ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent {
    /**
     * Targets android.app.Fragment, not the support Fragment held by the outer component; a new
     * one is made per subcomponent.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    private MembersInjector<NewSearchSubjectActivity> newSearchSubjectActivityMembersInjector;

    private Provider<NewSearchSubjectPresenter> newSearchSubjectPresenterProvider;

    /**
     * The same presenter as newSearchSubjectPresenterProvider, exposed under the contract
     * Presenter type that the activity's members injector expects.
     */
    private Provider<NewSearchSubjectContract.Presenter> newSearchSubjectPresenterProvider2;

    private NewSearchSubjectActivitySubcomponentImpl(
        NewSearchSubjectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The builder's seed is never read here; the activity is not passed into any factory in this
     * graph.
     */
    private void initialize(final NewSearchSubjectActivitySubcomponentBuilder builder) {
      // Built from an empty provider map, so this injector has no fragment factories to dispatch
      // to.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // No-argument presenter factory, memoized so one presenter exists per subcomponent.
      this.newSearchSubjectPresenterProvider =
          DoubleCheck.provider(NewSearchSubjectPresenter_Factory.create());
      // Wraps the already-memoizing provider through a raw cast; because the inner provider caches
      // its result, both fields hand out one identical presenter.
      this.newSearchSubjectPresenterProvider2 =
          DoubleCheck.provider((Provider) newSearchSubjectPresenterProvider);
      // Here the first argument is the outer support-fragment injector and the second is the local
      // framework-fragment injector, unlike the view-model-first order used by the
      // activity-as-view screens.
      this.newSearchSubjectActivityMembersInjector =
          NewSearchSubjectActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider,
              newSearchSubjectPresenterProvider2);
    }

    @Override
    public void inject(NewSearchSubjectActivity activity) {
      newSearchSubjectActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same seed-then-build contract as the other builders; the seed is required even though this
   * subcomponent never reads it.
   */
  private final class NewSearchSubjectActivitySubcomponentBuilder
      extends ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent.Builder {
    private NewSearchSubjectActivity seedInstance;

    /**
     * Fails with "<canonical class name> must be set" when seedInstance was not called.
     */
    @Override
    public ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewSearchSubjectActivity.class.getCanonicalName() + " must be set");
      }
      return new NewSearchSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSearchSubjectActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one NewSearchActivity, using the activity-as-view pattern: the seeded activity is
   * cast to NewSearchContract.View and fed to a memoized presenter factory.
   */
  private final class NewSearchActivitySubcomponentImpl
      implements ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent {
    private Provider<NewSearchContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<NewSearchActivity> newSearchActivityMembersInjector;

    private Provider<NewSearchContract.Presenter> presenterProvider;

    private Provider<NewSearchActivity> seedInstanceProvider;

    private NewSearchActivitySubcomponentImpl(NewSearchActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Steps run in dependency order, as each create call captures the provider references it
     * receives at that moment.
     */
    private void initialize(final NewSearchActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Relies on NewSearchActivity being usable as NewSearchContract.View; the raw cast defers
      // any mismatch until the presenter uses the view.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(NewSearchContract_Presenter_Factory.create(bindPresenterProvider));
      this.newSearchActivityMembersInjector =
          NewSearchActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(NewSearchActivity activity) {
      newSearchActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the NewSearchActivity until build; build throws IllegalStateException if none was given,
   * and seedInstance rejects null immediately.
   */
  private final class NewSearchActivitySubcomponentBuilder
      extends ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent.Builder {
    private NewSearchActivity seedInstance;

    @Override
    public ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new NewSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one SubChannelActivity with the activity-as-view pattern; the shared view-model
   * factory and support-fragment injector come from the outer component.
   */
  private final class SubChannelActivitySubcomponentImpl
      implements ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent {
    private Provider<SubChannelContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<SubChannelContract.Presenter> presenterProvider;

    private Provider<SubChannelActivity> seedInstanceProvider;

    private MembersInjector<SubChannelActivity> subChannelActivityMembersInjector;

    private SubChannelActivitySubcomponentImpl(SubChannelActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The presenter factory wraps the view alias, so the presenter is tied to the seeded activity;
     * it is only created on the first get().
     */
    private void initialize(final SubChannelActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(SubChannelContract_Presenter_Factory.create(bindPresenterProvider));
      this.subChannelActivityMembersInjector =
          SubChannelActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(SubChannelActivity activity) {
      subChannelActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds a SubChannelActivity subcomponent; build requires a non-null seed and creates a fresh
   * graph, with a new cached presenter, on every call.
   */
  private final class SubChannelActivitySubcomponentBuilder
      extends ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent.Builder {
    private SubChannelActivity seedInstance;

    @Override
    public ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SubChannelActivity.class.getCanonicalName() + " must be set");
      }
      return new SubChannelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubChannelActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one EditorSubjectActivity, following the no-argument presenter pattern with a local
   * framework-fragment injector built from an empty map.
   */
  private final class EditorSubjectActivitySubcomponentImpl
      implements ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    private MembersInjector<EditorSubjectActivity> editorSubjectActivityMembersInjector;

    private Provider<EditorSubjectPresenter> editorSubjectPresenterProvider;

    private Provider<EditorSubjectContract.Presenter> editorSubjectPresenterProvider2;

    private EditorSubjectActivitySubcomponentImpl(
        EditorSubjectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same wiring steps as the search-subject graph; the seeded activity is not used by any
     * provider here.
     */
    private void initialize(final EditorSubjectActivitySubcomponentBuilder builder) {
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      this.editorSubjectPresenterProvider =
          DoubleCheck.provider(EditorSubjectPresenter_Factory.create());
      // Retypes the concrete EditorSubjectPresenter provider as EditorSubjectContract.Presenter;
      // the inner cache keeps both fields returning one presenter.
      this.editorSubjectPresenterProvider2 =
          DoubleCheck.provider((Provider) editorSubjectPresenterProvider);
      this.editorSubjectActivityMembersInjector =
          EditorSubjectActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider,
              editorSubjectPresenterProvider2);
    }

    @Override
    public void inject(EditorSubjectActivity activity) {
      editorSubjectActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds an EditorSubjectActivity subcomponent once a non-null activity has been seeded.
   */
  private final class EditorSubjectActivitySubcomponentBuilder
      extends ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent.Builder {
    private EditorSubjectActivity seedInstance;

    @Override
    public ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EditorSubjectActivity.class.getCanonicalName() + " must be set");
      }
      return new EditorSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditorSubjectActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one NewCreateSubjectActivity: only a framework-fragment injector and a memoized
   * no-argument presenter.
   */
  private final class NewCreateSubjectActivitySubcomponentImpl
      implements ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    private MembersInjector<NewCreateSubjectActivity> newCreateSubjectActivityMembersInjector;

    private Provider<NewCreateSubjectPresenter> newCreateSubjectPresenterProvider;

    private NewCreateSubjectActivitySubcomponentImpl(
        NewCreateSubjectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Unlike the two similar graphs, the concrete presenter provider goes straight to the members
     * injector with no contract-typed alias.
     */
    private void initialize(final NewCreateSubjectActivitySubcomponentBuilder builder) {
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // The members injector receives NewCreateSubjectPresenter itself rather than an interface,
      // so no cast is needed.
      this.newCreateSubjectPresenterProvider =
          DoubleCheck.provider(NewCreateSubjectPresenter_Factory.create());
      this.newCreateSubjectActivityMembersInjector =
          NewCreateSubjectActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider,
              newCreateSubjectPresenterProvider);
    }

    @Override
    public void inject(NewCreateSubjectActivity activity) {
      newCreateSubjectActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build contract as elsewhere; a missing seed yields "<canonical class name> must be
   * set".
   */
  private final class NewCreateSubjectActivitySubcomponentBuilder
      extends ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent.Builder {
    private NewCreateSubjectActivity seedInstance;

    @Override
    public ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewCreateSubjectActivity.class.getCanonicalName() + " must be set");
      }
      return new NewCreateSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewCreateSubjectActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one MineCenterActivity; the presenter comes from MineCenterContract's factory, with
   * the activity cast to MineCenterContract.View.
   */
  private final class MineCenterActivitySubcomponentImpl
      implements ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent {
    private Provider<MineCenterContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<MineCenterActivity> mineCenterActivityMembersInjector;

    private Provider<MineCenterContract.Presenter> presenterProvider;

    private Provider<MineCenterActivity> seedInstanceProvider;

    private MineCenterActivitySubcomponentImpl(MineCenterActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The view-model factory is read from the outer component at this point, so later changes to
     * the outer field do not affect this subcomponent.
     */
    private void initialize(final MineCenterActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(MineCenterContract_Presenter_Factory.create(bindPresenterProvider));
      this.mineCenterActivityMembersInjector =
          MineCenterActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(MineCenterActivity activity) {
      mineCenterActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds a MineCenterActivity subcomponent after a non-null activity has been seeded.
   */
  private final class MineCenterActivitySubcomponentBuilder
      extends ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent.Builder {
    private MineCenterActivity seedInstance;

    @Override
    public ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MineCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new MineCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineCenterActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one EveryDayLeaderActivity using the activity-as-view pattern and a presenter cached
   * per subcomponent.
   */
  private final class EveryDayLeaderActivitySubcomponentImpl
      implements ActivityModule_ContributeEveryDayLeaderActivity.
          EveryDayLeaderActivitySubcomponent {
    private Provider<EveryDayLeaderContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<EveryDayLeaderActivity> everyDayLeaderActivityMembersInjector;

    private Provider<EveryDayLeaderContract.Presenter> presenterProvider;

    private Provider<EveryDayLeaderActivity> seedInstanceProvider;

    private EveryDayLeaderActivitySubcomponentImpl(
        EveryDayLeaderActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each step depends on the one before it: seed wrapper, view alias, memoized presenter, then
     * the members injector that uses them.
     */
    private void initialize(final EveryDayLeaderActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(
              EveryDayLeaderContract_Presenter_Factory.create(bindPresenterProvider));
      this.everyDayLeaderActivityMembersInjector =
          EveryDayLeaderActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(EveryDayLeaderActivity activity) {
      everyDayLeaderActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds an EveryDayLeaderActivity subcomponent; it throws IllegalStateException without a seed
   * and NullPointerException on a null seed.
   */
  private final class EveryDayLeaderActivitySubcomponentBuilder
      extends ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent
          .Builder {
    private EveryDayLeaderActivity seedInstance;

    @Override
    public ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EveryDayLeaderActivity.class.getCanonicalName() + " must be set");
      }
      return new EveryDayLeaderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EveryDayLeaderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one HomeActivity with the activity-as-view pattern; it gets its presenter, the
   * shared view-model factory and the support-fragment injector.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private Provider<HomeContract.Presenter> presenterProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same order rule as the other activity-as-view graphs: the providers must be created before
     * the members injector that consumes them.
     */
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(HomeContract_Presenter_Factory.create(bindPresenterProvider));
      this.homeActivityMembersInjector =
          HomeActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Injects the activity's members from this subcomponent's providers; repeated calls on one
     * subcomponent reuse the cached presenter.
     */
    @Override
    public void inject(HomeActivity activity) {
      homeActivityMembersInjector.injectMembers(activity);
    }
  }

  /*
   * Connects Android activities and support fragments to their dependencies through dagger.android
   * injection. Each activity type has a builder, which must be handed the activity instance before
   * build(), and a subcomponent that passes the activity to a members injector. Providers held on
   * the outer component (the support-fragment dispatcher, one injector factory per fragment type and
   * the view model factory) are shared with every nested subcomponent through
   * DaggerAppComponent.this. SubRankingActivity's subcomponent builds its own fragment map, adding
   * RankingItemFragment to the 27 app-wide entries. A nested fragment subcomponent reuses that
   * activity subcomponent's dispatcher and cached presenter.
   */
  /**
   * The raw (Provider) casts below widen providers to supertypes, for example the activity provider
   * used as a View provider; these suppressions keep those unchecked assignments from producing
   * warnings.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })

  // Callers must pass the activity through seedInstance before build(); build() then creates a new
  // subcomponent each time it is called.
  private final class HomeActivitySubcomponentBuilder extends ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent build() {
      // Catches the case where seedInstance was never called, and names the activity class in the
      // message.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      // checkNotNull throws on a null activity, so a null is rejected here rather than surfacing
      // later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Same contract as the HomeActivity builder: the activity must be seeded with a non-null value
  // before build().
  private final class ChildCommentActivitySubcomponentBuilder extends ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent.Builder {
    private ChildCommentActivity seedInstance;

    @Override
    public ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChildCommentActivity.class.getCanonicalName() + " must be set");
      }
      return new ChildCommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChildCommentActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Here the seeded activity itself becomes the ChildCommentContract.View that its presenter is
  // built from, so each subcomponent is tied to exactly one activity instance.
  private final class ChildCommentActivitySubcomponentImpl implements ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent {
    /**
     * Supplies the seeded activity typed as ChildCommentContract.View; the presenter factory reads
     * it.
     */
    private Provider<ChildCommentContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ChildCommentActivity> seedInstanceProvider;

    private Provider<ChildCommentContract.Presenter> presenterProvider;

    private MembersInjector<ChildCommentActivity> childCommentActivityMembersInjector;

    private ChildCommentActivitySubcomponentImpl(ChildCommentActivitySubcomponentBuilder builder) {
      // All providers are assigned once, in the constructor, so they are fixed before inject() can
      // run.
      initialize(builder);

    }

    private void initialize(final ChildCommentActivitySubcomponentBuilder builder) {
      // Reuses the outer component's provider, so every ChildCommentActivity receives whatever
      // that shared provider returns, viewed as ViewModelProvider.Factory.
      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) DaggerAppComponent.this.criViewModelFactoryProvider;
      // InstanceFactory always returns this same object; build() has already ensured it is
      // non-null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the activity provider stand in as the View provider without any
      // wrapping.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck caches the first presenter it creates. Every later get() within this
      // subcomponent returns that instance, while a new build() gets a fresh presenter.
      this.presenterProvider = DoubleCheck.provider(ChildCommentContract_Presenter_Factory.create(bindPresenterProvider));
      // The arguments follow the injector's parameter order: support-fragment dispatcher, view
      // model factory, presenter. Swapping two providers of compatible type would inject the wrong
      // objects.
      this.childCommentActivityMembersInjector = ChildCommentActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChildCommentActivity activity) {
      // Fills the activity's injected members from the three providers wired in initialize.
      childCommentActivityMembersInjector.injectMembers(activity);
    }
  }

  // Same seeding contract as the other builders; the seed is checked but never read by the
  // subcomponent.
  private final class TypeSearchActivitySubcomponentBuilder extends ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent.Builder {
    private TypeSearchActivity seedInstance;

    @Override
    public ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TypeSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new TypeSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TypeSearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Wires TypeSearchActivity with the shared support-fragment dispatcher, a local
  // platform-fragment dispatcher and a cached search presenter.
  private final class TypeSearchActivitySubcomponentImpl implements ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<TypeSearchPresenter> typeSearchPresenterProvider;

    private MembersInjector<TypeSearchActivity> typeSearchActivityMembersInjector;

    private TypeSearchActivitySubcomponentImpl(TypeSearchActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private void initialize(final TypeSearchActivitySubcomponentBuilder builder) {
      // The platform-fragment dispatcher is built over an empty map, so it holds no factory for
      // any android.app.Fragment class.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
      // The presenter factory takes no providers, so the presenter has no injected constructor
      // dependencies. DoubleCheck keeps one instance per subcomponent.
      this.typeSearchPresenterProvider = DoubleCheck.provider(TypeSearchPresenter_Factory.create());
      // The outer component's support dispatcher comes first and the local platform dispatcher
      // second, matching the injector's parameter order.
      this.typeSearchActivityMembersInjector = TypeSearchActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider, typeSearchPresenterProvider);
    }

    @Override
    public void inject(TypeSearchActivity activity) {
      typeSearchActivityMembersInjector.injectMembers(activity);
    }
  }

  // Same seeding contract as the other builders; the activity is checked for null and otherwise
  // unused.
  private final class TypeDetailActivitySubcomponentBuilder extends ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent.Builder {
    private TypeDetailActivity seedInstance;

    @Override
    public ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TypeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TypeDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TypeDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Wires TypeDetailActivity like TypeSearchActivity, but exposes its presenter through the
  // TypeDetailContract.Presenter interface.
  private final class TypeDetailActivitySubcomponentImpl implements ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<TypeDetailPresenter> typeDetailPresenterProvider;

    private Provider<TypeDetailContract.Presenter> typeDetailPresenterProvider2;

    private MembersInjector<TypeDetailActivity> typeDetailActivityMembersInjector;

    private TypeDetailActivitySubcomponentImpl(TypeDetailActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private void initialize(final TypeDetailActivitySubcomponentBuilder builder) {
      // Empty map, so no android.app.Fragment type can be resolved through this dispatcher.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
      // Caches the concrete TypeDetailPresenter for the life of this subcomponent.
      this.typeDetailPresenterProvider = DoubleCheck.provider(TypeDetailPresenter_Factory.create());
      // Exposes the cached presenter as the contract interface. This provider delegates to the one
      // above, so both reach the same instance.
      this.typeDetailPresenterProvider2 = DoubleCheck.provider((Provider) typeDetailPresenterProvider);
      // Only the interface-typed provider is handed to the activity injector, after the outer
      // support dispatcher and the local platform dispatcher.
      this.typeDetailActivityMembersInjector = TypeDetailActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider, typeDetailPresenterProvider2);
    }

    @Override
    public void inject(TypeDetailActivity activity) {
      typeDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Subcomponent for the ranking screen; its only member is a nested builder, so the ranking
   * fragment's subcomponent is created from within this activity's scope.
   */
  private final class SubRankingActivitySubcomponentImpl implements ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent {
    /**
     * A local support-fragment dispatcher used instead of the outer one; its map adds
     * RankingItemFragment.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Empty platform-fragment dispatcher, as in the other activity subcomponents.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider2;

    /**
     * Each get() yields a new builder, so every RankingItemFragment injection starts from its own
     * builder and seed.
     */
    private Provider<RankItemModule_RankFragment.RankingItemFragmentSubcomponent.Builder> rankingItemFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    /**
     * The 27 outer fragment factories plus RankingItemFragment's own entry, keyed by fragment
     * class.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * The concrete presenter is cached here, and rankItemPresenterProvider2 exposes the same
     * instance as the contract type.
     */
    private Provider<RankItemPresenter> rankItemPresenterProvider;

    private Provider<RankItemContract.Presenter> rankItemPresenterProvider2;

    private MembersInjector<RankingItemFragment> rankingItemFragmentMembersInjector;

    /**
     * Hands SubRankingActivity ready-made RankingItemFragment instances, each built through
     * rankingItemFragmentMembersInjector.
     */
    private Provider<RankingItemFragment> rankingItemFragmentProvider;

    private MembersInjector<SubRankingActivity> subRankingActivityMembersInjector;

    private SubRankingActivitySubcomponentImpl(SubRankingActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private void initialize(final SubRankingActivitySubcomponentBuilder builder) {
      // An anonymous Factory is used because the builder is an inner class of this subcomponent,
      // and each new builder needs access to this instance's fields.
      this.rankingItemFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<RankItemModule_RankFragment.RankingItemFragmentSubcomponent.Builder>() {
        @Override
        public RankItemModule_RankFragment.RankingItemFragmentSubcomponent.Builder get() {
          return new RankingItemFragmentSubcomponentBuilder();
        }
      };
      // The raw cast lets the builder provider appear in the map as an AndroidInjector.Factory
      // provider.
      this.bindAndroidInjectorFactoryProvider = (Provider) rankingItemFragmentSubcomponentBuilderProvider;
      // The 28 passed to builder equals the number of put calls: 27 outer factories from suffix 56
      // to 82, plus RankingItemFragment last. Adding a fragment type means adding a put here and
      // updating that count.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(28).put(ChannelFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider56).put(InChinaFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider57).put(SubscriptionListFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider58).put(CommentFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider59).put(LiveFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider60).put(CityNewsFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider61).put(ProgramFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider62).put(TopLineFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider63).put(TangramFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider64).put(ChangeLanguageListFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider65).put(EveryDayAdFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider66).put(EveryDayNewsFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider67).put(EverydaySubjectFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider68).put(DiscoverFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider69).put(DiscoverListFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider70).put(FollowFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider71).put(ManyLanguagesFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider72).put(NewSearchFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider73).put(SearchFirstFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider74).put(ChannelBaseFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider75).put(NewManyFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider76).put(NewSubscriptionListFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider77).put(ChannelDetailsFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider78).put(NewChannelFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider79).put(NewLiveFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider80).put(RadioHotFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider81).put(NewLiveChildFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider82).put(RankingItemFragment.class, bindAndroidInjectorFactoryProvider).build();
      // Built after the map is assigned, because create receives the field's current value; moving
      // this line earlier would pass null.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // No platform fragment types are registered, so the map is empty.
      this.dispatchingAndroidInjectorProvider2 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
      // One RankItemPresenter per SubRankingActivity subcomponent, shared by the fragment provider
      // below and by the nested fragment subcomponent.
      this.rankItemPresenterProvider = DoubleCheck.provider(RankItemPresenter_Factory.create());
      // Delegates to the cached provider above, so the interface-typed presenter is that same
      // instance.
      this.rankItemPresenterProvider2 = DoubleCheck.provider((Provider) rankItemPresenterProvider);
      // Must follow the dispatcher and presenter assignments, because create captures those field
      // values now; reordering would capture null.
      this.rankingItemFragmentMembersInjector = RankingItemFragment_MembersInjector.create(dispatchingAndroidInjectorProvider, rankItemPresenterProvider2);
      // Fragments obtained from this provider already carry the dispatcher and presenter injected
      // above.
      this.rankingItemFragmentProvider = RankingItemFragment_Factory.create(rankingItemFragmentMembersInjector);
      // The activity receives the local support dispatcher, which contains RankingItemFragment,
      // then the empty platform dispatcher, then the fragment provider.
      this.subRankingActivityMembersInjector = SubRankingActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorProvider2, rankingItemFragmentProvider);
    }

    @Override
    public void inject(SubRankingActivity activity) {
      // Fills SubRankingActivity's members from the providers assigned in initialize.
      subRankingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Handles RankingItemFragment instances that are injected through the dispatcher rather than
     * created by rankingItemFragmentProvider. It reads the enclosing subcomponent's providers, so
     * these fragments share that activity subcomponent's cached presenter.
     */
    private final class RankingItemFragmentSubcomponentImpl implements RankItemModule_RankFragment.RankingItemFragmentSubcomponent {
      private MembersInjector<RankingItemFragment> rankingItemFragmentMembersInjector;

      /**
       * The builder is accepted but not read, because every provider this subcomponent needs comes
       * from the enclosing SubRankingActivitySubcomponentImpl.
       */
      private RankingItemFragmentSubcomponentImpl(RankingItemFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      private void initialize(final RankingItemFragmentSubcomponentBuilder builder) {
        // Uses the enclosing instance's fields, which its initialize has already set by the time
        // any fragment builder can exist.
        this.rankingItemFragmentMembersInjector = RankingItemFragment_MembersInjector.create(SubRankingActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, SubRankingActivitySubcomponentImpl.this.rankItemPresenterProvider2);
      }

      @Override
      public void inject(RankingItemFragment fragment) {
        // Injects the same dispatcher and presenter that fragments from
        // rankingItemFragmentProvider receive.
        rankingItemFragmentMembersInjector.injectMembers(fragment);
      }
    }


    /**
     * Collects a RankingItemFragment before build. The rule is the same as for the activity
     * builders: the seed must be set first, or build throws.
     */
    private final class RankingItemFragmentSubcomponentBuilder extends RankItemModule_RankFragment.RankingItemFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called, and build checks exactly that null state.
       */
      private RankingItemFragment seedInstance;

      @Override
      public RankItemModule_RankFragment.RankingItemFragmentSubcomponent build() {
        // Fails fast with a message naming the class, for example "...RankingItemFragment must be
        // set", instead of handing a subcomponent a missing fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(RankingItemFragment.class.getCanonicalName() + " must be set");
        }
        return new RankingItemFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RankingItemFragment instance) {
        // checkNotNull throws a NullPointerException at once on a null argument, so the field can
        // only become non-null through this call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /*
   * Builds per-screen dependency graphs and uses them to fill the fields of activities. For each
   * screen, a builder takes the activity through seedInstance. Its build method refuses to continue
   * without that instance and then creates a subcomponent, whose constructor runs initialize to
   * assemble providers into a MembersInjector. Calling inject on the subcomponent then writes those
   * dependencies into the activity. The outer component holds three shared providers (the view-model
   * factory, the activity dispatching injector and the support-fragment dispatching injector), which
   * every inner subcomponent reads through DaggerAppComponent.this. Each screen needs seedInstance,
   * then build, then inject, in that order.
   */
  /**
   * Inner classes are non-static, so every subcomponent reads the outer instance's shared provider
   * fields directly, and those fields must already hold providers when a subcomponent's initialize
   * runs. The unchecked suppression covers the raw Provider casts that rebind an activity provider,
   * or a concrete presenter provider, to an interface-typed provider.
   */
  @SuppressWarnings("unchecked")

  /**
   * Builder for the ranking activity subcomponent. seedInstance must run before build. Calling
   * seedInstance again replaces the stored activity; it does not add a second one.
   */
  private final class SubRankingActivitySubcomponentBuilder extends ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent.Builder {
    private SubRankingActivity seedInstance;

    @Override
    public ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent build() {
      // Guards against build being called before seedInstance. Skipping the seed is a caller error
      // and produces an IllegalStateException rather than a null later on.
      if (seedInstance == null) {
        throw new IllegalStateException(SubRankingActivity.class.getCanonicalName() + " must be set");
      }
      return new SubRankingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubRankingActivity instance) {
      // A null activity is rejected here with a NullPointerException, so the null check in build
      // only catches a seedInstance call that never happened.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the subscription detail screen. Unlike the city-list-style screens, it takes no
   * view-model factory, and its presenter does not receive the activity as a view.
   */
  private final class SubscriptionDetailActivitySubcomponentImpl implements ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent {
    /**
     * Set only in initialize, which the constructor runs, so inject never sees a null injector on
     * an instance built through the builder.
     */
    private MembersInjector<SubscriptionDetailActivity> subscriptionDetailActivityMembersInjector;

    /**
     * Runs all wiring eagerly during build. Providers are created here, but the presenter itself
     * is created lazily on first get.
     */
    private SubscriptionDetailActivitySubcomponentImpl(SubscriptionDetailActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Platform (android.app) fragment injector, kept separate from the outer support-fragment one.
     * The two fragment APIs are distinct types and each needs its own dispatcher.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Concrete presenter provider wrapped in DoubleCheck: the first get creates the presenter and
     * later gets return that same object for this subcomponent.
     */
    private Provider<SubscriptionDetailPresenter> subscriptionDetailPresenterProvider;

    /**
     * Interface-typed view of the same presenter, which the members injector expects as
     * SubscriptionDetailContract.Presenter.
     */
    private Provider<SubscriptionDetailContract.Presenter> subscriptionDetailPresenterProvider2;

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionDetailActivitySubcomponentBuilder builder) {
      // Built from an empty provider map, so this dispatcher has no fragment injector factories
      // bound and cannot inject any platform fragment hosted by this activity.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // SubscriptionDetailPresenter_Factory.create takes no arguments, so the presenter's
      // construction depends on nothing from this graph or from the activity.
      this.subscriptionDetailPresenterProvider =
          DoubleCheck.provider(SubscriptionDetailPresenter_Factory.create());
      // The raw cast retypes the concrete presenter provider as the contract interface. Wrapping
      // the caching provider again still yields one shared presenter, since the inner provider
      // already caches it.
      this.subscriptionDetailPresenterProvider2 =DoubleCheck.provider((Provider) subscriptionDetailPresenterProvider);
      // The argument order (support-fragment injector, platform-fragment injector, presenter) must
      // match the parameter order of the create method. Swapping the two injector providers would
      // assign them to the wrong fields.
      subscriptionDetailActivityMembersInjector = SubscriptionDetailActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,dispatchingAndroidInjectorProvider,
              subscriptionDetailPresenterProvider2);
    }

    @Override
    public void inject(SubscriptionDetailActivity activity) {
    // Writes the providers' current values into the activity's injectable fields; calling it twice
    // on one subcomponent hands back the same cached presenter.
    subscriptionDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the subscription detail subcomponent. The seeded activity is checked here, but
   * this subcomponent's initialize never reads it.
   */
  private final class SubscriptionDetailActivitySubcomponentBuilder extends ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent.Builder {
    private SubscriptionDetailActivity seedInstance;

    @Override
    public ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent build() {
      // Throws if build runs before seedInstance, even though the graph built afterwards has no
      // use for the activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SubscriptionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the news detail screen. It follows the subscription detail wiring, but passes its
   * DoubleCheck-wrapped presenter provider to the injector without an interface-typed copy.
   */
  private final class SubNewsDetailActivitySubcomponentImpl implements ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent {
    /**
     * Caches one SubNewsDetailPresenter per subcomponent, created on the first get.
     */
    private Provider<SubNewsDetailPresenter> subNewsDetailPresenterProvider;

    /**
     * Platform fragment dispatcher with no bindings, as in the subscription detail screen.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Combines the two fragment injectors and the presenter; it is assigned at the end of
     * initialize, after its inputs exist.
     */
    private MembersInjector<SubNewsDetailActivity> subNewsDetailActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize(final SubNewsDetailActivitySubcomponentBuilder builder) {

      // The empty map means no platform fragment under this activity can be injected through this
      // dispatcher.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // The presenter factory takes no inputs here, so the presenter never receives the activity
      // or any shared provider.
      this.subNewsDetailPresenterProvider =
          DoubleCheck.provider(SubNewsDetailPresenter_Factory.create());
      // Order matters: the fields read here are assigned on the lines above, and an earlier call
      // would capture null providers. The outer support-fragment provider comes first and the
      // local platform one second.
      this.subNewsDetailActivityMembersInjector = SubNewsDetailActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider,subNewsDetailPresenterProvider);
    }

    /**
     * Declared after initialize but still runs it before any other method can touch the fields.
     */
    private SubNewsDetailActivitySubcomponentImpl(SubNewsDetailActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    @Override
    public void inject(SubNewsDetailActivity subNewsDetailActivity) {
      // Each call fills the activity's fields from the same providers, so repeated injection
      // reuses the cached presenter.
      subNewsDetailActivityMembersInjector.injectMembers(subNewsDetailActivity);

    }
  }

  /**
   * Builder for the news detail subcomponent. seedInstance must be called with a non-null activity
   * before build.
   */
  private final class SubNewsDetailActivitySubcomponentBuilder extends ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent.Builder {
    private SubNewsDetailActivity seedInstance;

    @Override
    public ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent build() {
      // Rejects a build with no seeded activity, naming the class in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(SubNewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SubNewsDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubNewsDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }



  }

  /**
   * Graph for the menu city list screen. The activity serves both as the target of injection and
   * as the view handed to its presenter, and the presenter shares the outer view-model factory.
   */
  private final class MenuCityListActivitySubcomponentImpl implements ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent {
    /**
     * Refers to the same provider object as the outer criViewModelFactoryProvider, exposed under
     * the ViewModelProvider.Factory type the activity expects.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Supplies the seeded activity as MenuCityListContract.View, which ties the presenter to this
     * exact activity instance.
     */
    private Provider<MenuCityListContract.View> bindPresenterProvider;

    /**
     * Presenter cached per subcomponent, so the presenter and the activity it was built for stay
     * paired one to one.
     */
    private Provider<MenuCityListContract.Presenter> presenterProvider;

    /**
     * Receives the view-model factory, the support-fragment injector and the presenter, in that
     * order.
     */
    private MembersInjector<MenuCityListActivity> menuCityListActivityMembersInjector;

    /**
     * Always returns the activity given to the builder; the builder's non-null check ensures the
     * value is present.
     */
    private Provider<MenuCityListActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final MenuCityListActivitySubcomponentBuilder builder) {
      // Copies the outer provider reference rather than building a new factory, so every
      // city-style screen shares one provider.
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      // builder.seedInstance is read here, which is why build insists on it: a null seed would
      // leave the presenter without a view.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked raw cast from the activity provider to the View provider; nothing here verifies
      // that the activity implements MenuCityListContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter factory gets the view provider, so the presenter is created on the first get
      // with this activity as its view, and DoubleCheck keeps that one presenter.
      this.presenterProvider =
          DoubleCheck.provider(MenuCityListContract_Presenter_Factory.create(bindPresenterProvider));
      // The argument order must match the create signature: view-model factory first, then the
      // fragment injector, then the presenter.
      this.menuCityListActivityMembersInjector = MenuCityListActivity_MembersInjector.create(
          bindViewModelFactory$chinanews_releaseProvider,
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, 
          presenterProvider);
    }

    /**
     * Wiring runs before the instance is returned from build, so inject always finds a ready
     * injector.
     */
    private MenuCityListActivitySubcomponentImpl(MenuCityListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(MenuCityListActivity activity) {
      menuCityListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the menu city list subcomponent. The seeded activity becomes the presenter's view,
   * so it must be the same activity that inject later fills.
   */
  private final class MenuCityListActivitySubcomponentBuilder extends ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent.Builder {
    private MenuCityListActivity seedInstance;

    @Override
    public ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent build() {
      // Stops build when no activity was seeded; this subcomponent needs one for its view binding.
      if (seedInstance == null) {
        throw new IllegalStateException(MenuCityListActivity.class.getCanonicalName() + " must be set");
      }
      return new MenuCityListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenuCityListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the city list screen, wired the same way as the menu city list: the shared
   * view-model factory, the activity as the presenter's view, and a cached presenter.
   */
  private final class CityListActivitySubcomponentImpl implements ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<CityListContract.View> bindPresenterProvider;

    private Provider<CityListContract.Presenter> presenterProvider;

    private MembersInjector<CityListActivity> cityListActivityMembersInjector;

    private Provider<CityListActivity> seedInstanceProvider;


    @SuppressWarnings("unchecked")
    private void initialize(final CityListActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked retyping of the activity provider as CityListContract.View; the activity must
      // implement that view interface for the presenter to use it.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(CityListContract_Presenter_Factory.create(bindPresenterProvider));
      this.cityListActivityMembersInjector = CityListActivity_MembersInjector.create(
          bindViewModelFactory$chinanews_releaseProvider,
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          presenterProvider);
    }

    private CityListActivitySubcomponentImpl(CityListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(CityListActivity activity) {
    cityListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the city list subcomponent. Its seed becomes both the injection target and the
   * presenter's view.
   */
  private final class CityListActivitySubcomponentBuilder extends ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Builder {
    private CityListActivity seedInstance;

    @Override
    public ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CityListActivity.class.getCanonicalName() + " must be set");
      }
      return new CityListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Graph for the favorites screen, with the same shape as the city list: shared view-model
   * factory, the activity as FavoriteContract.View, and one presenter per subcomponent.
   */
  private final class FavoriteActivitySubcomponentImpl implements ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<FavoriteContract.View> bindPresenterProvider;

    private Provider<FavoriteContract.Presenter> presenterProvider;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private Provider<FavoriteActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded activity is exposed as the favorites view without any type check at this point.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(FavoriteContract_Presenter_Factory.create(bindPresenterProvider));
      this.favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(
          bindViewModelFactory$chinanews_releaseProvider,
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          presenterProvider);
    }

    private FavoriteActivitySubcomponentImpl(FavoriteActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(FavoriteActivity activity) {
      favoriteActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the favorites subcomponent; calling build without an activity throws
   * IllegalStateException.
   */
  private final class FavoriteActivitySubcomponentBuilder extends ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent.Builder {
    private FavoriteActivity seedInstance;

    @Override
    public ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new FavoriteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoriteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the sign screen, following the city list wiring, with the activity as
   * SignContract.View.
   */
  private final class SignActivitySubcomponentImpl implements ActivityModule_ContributeSignActivity.SignActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<SignContract.View> bindPresenterProvider;

    private Provider<SignContract.Presenter> presenterProvider;

    private MembersInjector<SignActivity> signActivityMembersInjector;

    private Provider<SignActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final SignActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast makes the seeded activity the presenter's view; the presenter is built lazily
      // from it.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(SignContract_Presenter_Factory.create(bindPresenterProvider));
      this.signActivityMembersInjector = SignActivity_MembersInjector.create(
          bindViewModelFactory$chinanews_releaseProvider,
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          presenterProvider);
    }

    private SignActivitySubcomponentImpl(SignActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(SignActivity activity) {
      signActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the sign subcomponent; a null seed is rejected by checkNotNull, a missing one by
   * build.
   */
  private final class SignActivitySubcomponentBuilder extends ActivityModule_ContributeSignActivity.SignActivitySubcomponent.Builder {
    private SignActivity seedInstance;

    @Override
    public ActivityModule_ContributeSignActivity.SignActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignActivity.class.getCanonicalName() + " must be set");
      }
      return new SignActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the task screen. The providers match the city list screens, but its injector's
   * create takes the fragment injector before the view-model factory.
   */
  private final class TaskActivitySubcomponentImpl implements ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<TaskContract.View> bindPresenterProvider;

    private Provider<TaskContract.Presenter> presenterProvider;

    private MembersInjector<TaskActivity> taskActivityMembersInjector;

    private Provider<TaskActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final TaskActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Presents the seeded activity as TaskContract.View to the presenter factory.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(TaskContract_Presenter_Factory.create(bindPresenterProvider));
      // Here the fragment injector comes first and the view-model factory second, unlike the menu
      // city list, city list, favorites and sign screens. The order must follow this create
      // method's own parameters.
      this.taskActivityMembersInjector = TaskActivity_MembersInjector.create(
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          bindViewModelFactory$chinanews_releaseProvider, presenterProvider
          );
    }

    private TaskActivitySubcomponentImpl(TaskActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(TaskActivity activity) {
      taskActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the task subcomponent; seedInstance before build is required.
   */
  private final class TaskActivitySubcomponentBuilder extends ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent.Builder {
    private TaskActivity seedInstance;

    @Override
    public ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TaskActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the integral screen, wired like the task screen, including the same argument order
   * for its injector.
   */
  private final class IntegralActivitySubcomponentImpl implements ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<IntegralContract.View> bindPresenterProvider;

    private Provider<IntegralContract.Presenter> presenterProvider;

    private MembersInjector<IntegralActivity> integralActivityMembersInjector;

    private Provider<IntegralActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final IntegralActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Exposes the seeded activity as IntegralContract.View for its presenter.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(IntegralContract_Presenter_Factory.create(bindPresenterProvider));
      // Fragment injector first, view-model factory second, presenter last, matching the task
      // screen's order rather than the city list screens'.
      this.integralActivityMembersInjector = IntegralActivity_MembersInjector.create(
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          bindViewModelFactory$chinanews_releaseProvider, presenterProvider 
          );
    }

    private IntegralActivitySubcomponentImpl(IntegralActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(IntegralActivity activity) {
      integralActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the integral subcomponent; build throws without a seeded activity.
   */
  private final class IntegralActivitySubcomponentBuilder extends ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent.Builder {
    private IntegralActivity seedInstance;

    @Override
    public ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IntegralActivity.class.getCanonicalName() + " must be set");
      }
      return new IntegralActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntegralActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance exists per build call and serves a single GrowActivity; the presenter provider it
   * holds is never shared with another activity.
   */
  private final class GrowActivitySubcomponentImpl
      implements ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent {

    /**
     * Aliases the outer component's provider rather than creating a factory of its own.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Holds the same provider object as seedInstanceProvider, seen under the contract's View type.
     */
    private Provider<GrowContract.View> bindPresenterProvider;

    /**
     * Typed to GrowContract.Presenter, matching the presenter-per-screen pattern used by the other
     * subcomponents.
     */
    private Provider<GrowContract.Presenter> presenterProvider;

    private MembersInjector<GrowActivity> growActivityMembersInjector;
    /**
     * Wraps the exact activity given to the builder, so get() returns that same object each time.
     */
    private Provider<GrowActivity> seedInstanceProvider;

    /**
     * The builder has already rejected a missing activity, so builder.seedInstance is non-null by
     * the time initialize runs.
     */
    private GrowActivitySubcomponentImpl(GrowActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GrowActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // Unchecked raw cast with no runtime check. It works only if GrowActivity implements
      // GrowContract.View; otherwise the mismatch appears when the value is first used as a View,
      // not here.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      // DoubleCheck caches the first result with double-checked locking. For example, two get()
      // calls during one inject return the same presenter, built once from the activity acting as
      // its View.
      this.presenterProvider =
          DoubleCheck.provider(GrowContract_Presenter_Factory.create(bindPresenterProvider));

      // Arguments follow GrowActivity_MembersInjector.create's parameter order: fragment injector,
      // then view model factory, then presenter. LevelActivity's injector takes the first two the
      // other way round, so these calls cannot be copied between activities unchanged.
      this.growActivityMembersInjector =
          GrowActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(GrowActivity instance) {

      growActivityMembersInjector.injectMembers(instance);
    }
  }

  /*
   * Injects dependencies into a set of activities. For each activity type, a builder takes the
   * activity instance and creates a container for that activity, and the container's inject call
   * fills the activity's injected members. Every container reuses two providers held by the
   * enclosing component: the support Fragment dispatching injector and the CriViewModelFactory
   * provider. It reads them through DaggerAppComponent.this when it initializes, so those fields
   * must already be set before any builder's build runs. The required order per activity is
   * seedInstance, then build, then inject, and each container keeps one presenter that is created on
   * first use.
   */
  /**
   * Inner classes are non-static, so each container is tied to the component instance that created
   * it and reads that instance's providers, not copies made at class load.
   */

  /**
   * seedInstance must be called before build. Each build call makes a new container, so building
   * twice for one activity yields two separate presenters.
   */
  private final class GrowActivitySubcomponentBuilder
      extends ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent.Builder {
    private GrowActivity seedInstance;

    @Override
    public ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent build() {
      // Catches a build call made without seedInstance; for GrowActivity the message reads the
      // class's canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(GrowActivity.class.getCanonicalName() + " must be set");
      }
      return new GrowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GrowActivity instance) {
      // checkNotNull throws NullPointerException on null, so a null activity fails here instead of
      // at build. A second call replaces the activity stored by the first.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires LevelActivity the same way as the GrowActivity container: the activity serves as the
   * View, the presenter is memoized, and the outer providers are shared.
   */
  private final class LevelActivitySubcomponentImpl
      implements ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent {
    private Provider<LevelActivity> seedInstanceProvider;

    private Provider<LevelContract.View> bindPresenterProvider;

    private Provider<LevelContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<LevelActivity> levelActivityMembersInjector;

    private LevelActivitySubcomponentImpl(LevelActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LevelActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // Relies on LevelActivity implementing LevelContract.View; the raw cast itself never fails.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      this.presenterProvider =
          DoubleCheck.provider(LevelContract_Presenter_Factory.create(bindPresenterProvider));

      // In this injector the view model factory comes first and the fragment injector second,
      // matching LevelActivity_MembersInjector.create's parameter order.
      this.levelActivityMembersInjector =
          LevelActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(LevelActivity instance) {

      levelActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class LevelActivitySubcomponentBuilder
      extends ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called, and build checks exactly that.
     */
    private LevelActivity seedInstance;

    @Override
    public ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LevelActivity.class.getCanonicalName() + " must be set");
      }
      return new LevelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LevelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * PersonCenterActivity container: one presenter per container, with the activity passed in as
   * that presenter's View.
   */
  private final class PersonCenterActivitySubcomponentImpl
      implements ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent {
    private Provider<PersonCenterActivity> seedInstanceProvider;

    private Provider<PersonCenterContract.View> bindPresenterProvider;

    private Provider<PersonCenterContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<PersonCenterActivity> personCenterActivityMembersInjector;

    private PersonCenterActivitySubcomponentImpl(PersonCenterActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonCenterActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      // The builder has already checked builder.seedInstance for null, so the wrapped value is
      // always a real activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      // The presenter factory receives the aliased provider, so it gets the PersonCenterActivity
      // itself when it asks for its View.
      this.presenterProvider =
          DoubleCheck.provider(
              PersonCenterContract_Presenter_Factory.create(this.bindPresenterProvider));

      // Factory first, fragment injector second, presenter last, as
      // PersonCenterActivity_MembersInjector.create expects.
      this.personCenterActivityMembersInjector =
          PersonCenterActivity_MembersInjector.create(
              this.bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              this.presenterProvider);
    }

    @Override
    public void inject(PersonCenterActivity instance) {

      this.personCenterActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class PersonCenterActivitySubcomponentBuilder
      extends ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent
          .Builder {
    private PersonCenterActivity seedInstance;

    @Override
    public ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent build() {
      // Guards against build being called before seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonCenterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ParentLanguageActivity container. The module type name is used exactly as it is declared, and
   * the wiring matches the other activity containers.
   */
  private final class ParentLanguageActivitySubcomponentImpl
      implements ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent {
    private Provider<ParentLanguageActivity> seedInstanceProvider;

    private Provider<ParentLanguageContract.View> bindPresenterProvider;

    private Provider<ParentLanguageContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<ParentLanguageActivity> parentLanguageActivityMembersInjector;

    private ParentLanguageActivitySubcomponentImpl(ParentLanguageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentLanguageActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked cast; it depends on ParentLanguageActivity implementing
      // ParentLanguageContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(ParentLanguageContract_Presenter_Factory.create(bindPresenterProvider));

      // This injector takes the fragment injector first and the view model factory second, the
      // same order as GrowActivity.
      this.parentLanguageActivityMembersInjector =
          ParentLanguageActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(ParentLanguageActivity instance) {

      parentLanguageActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class ParentLanguageActivitySubcomponentBuilder
      extends ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent.Builder {
    private ParentLanguageActivity seedInstance;

    @Override
    public ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ParentLanguageActivity.class.getCanonicalName() + " must be set");
      }
      return new ParentLanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ParentLanguageActivity instance) {
      // Rejects null right away, so build only has to check whether seedInstance was ever called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * PersonActivity container, wired like the others: the activity is the seed, it is reused as the
   * View, and the presenter is memoized.
   */
  private final class PersonActivitySubcomponentImpl
      implements ActivityModule_ContributePersonActivity.PersonActivitySubcomponent {
    private Provider<PersonActivity> seedInstanceProvider;

    private Provider<PersonContract.View> bindPresenterProvider;

    private Provider<PersonContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<PersonActivity> personActivityMembersInjector;

    private PersonActivitySubcomponentImpl(PersonActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter is created lazily, on the first get() during inject, not when initialize
      // runs.
      this.presenterProvider =
          DoubleCheck.provider(PersonContract_Presenter_Factory.create(bindPresenterProvider));

      // View model factory first, then fragment injector, then presenter, matching
      // PersonActivity_MembersInjector.create.
      this.personActivityMembersInjector =
          PersonActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(PersonActivity instance) {

      personActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class PersonActivitySubcomponentBuilder
      extends ActivityModule_ContributePersonActivity.PersonActivitySubcomponent.Builder {
    private PersonActivity seedInstance;

    @Override
    public ActivityModule_ContributePersonActivity.PersonActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PersonActivity.class.getCanonicalName() + " must be set");
      }
      // Each successful build returns a new container, so its presenter is separate from the
      // presenter of any earlier build.
      return new PersonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ProgramDetailActivity container; its presenter is tied to the one activity instance given to
   * the builder.
   */
  private final class ProgramDetailActivitySubcomponentImpl
      implements ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent {
    private Provider<ProgramDetailActivity> seedInstanceProvider;

    private Provider<ProgramDetailContract.View> bindPresenterProvider;

    private Provider<ProgramDetailContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<ProgramDetailActivity> programDetailActivityMembersInjector;

    private ProgramDetailActivitySubcomponentImpl(ProgramDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgramDetailActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // Unchecked alias of the seed provider; it holds only if ProgramDetailActivity implements
      // ProgramDetailContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      this.presenterProvider =
          DoubleCheck.provider(ProgramDetailContract_Presenter_Factory.create(bindPresenterProvider));

      // Factory first, fragment injector second, as ProgramDetailActivity_MembersInjector.create
      // declares.
      this.programDetailActivityMembersInjector =
          ProgramDetailActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(ProgramDetailActivity instance) {

      programDetailActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class ProgramDetailActivitySubcomponentBuilder
      extends ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent
          .Builder {
    private ProgramDetailActivity seedInstance;

    @Override
    public ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent build() {
      // If seedInstance was never called, no container is created and the caller gets an
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProgramDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ProgramDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgramDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ProgramActivity container. The contract types are fully qualified, but the wiring is the same
   * as for the other activities.
   */
  private final class ProgramActivitySubcomponentImpl
      implements ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent {
    private Provider<ProgramActivity> seedInstanceProvider;

    private Provider<cn.tortaren.www.chinanews.live.program.ProgramContract.View> bindPresenterProvider;

    private Provider<cn.tortaren.www.chinanews.live.program.ProgramContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<ProgramActivity> programActivityMembersInjector;

    private ProgramActivitySubcomponentImpl(ProgramActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgramActivitySubcomponentBuilder builder) {

      // The outer provider is read here, at initialize time, so a later change to the outer field
      // does not reach this container.
      this
      .bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      // The presenter factory comes from the live.program package and is given the activity under
      // its ProgramContract.View type.
      this.presenterProvider =
          DoubleCheck.provider(
              cn.tortaren.www.chinanews.live.program
                  .ProgramContract_Presenter_Factory.create(
                      this.bindPresenterProvider));

      // Fragment injector first, then view model factory, then presenter, matching
      // ProgramActivity_MembersInjector.create.
      this.programActivityMembersInjector =
          ProgramActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(ProgramActivity instance) {

      programActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class ProgramActivitySubcomponentBuilder
      extends ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent.Builder {
    private ProgramActivity seedInstance;

    @Override
    public ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProgramActivity.class.getCanonicalName() + " must be set");
      }
      return new ProgramActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgramActivity instance) {
      // The non-null activity stored here becomes the only value the seed provider ever returns.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * LiveChildActivity container; one memoized presenter per container, with the activity as its
   * View.
   */
  private final class LiveChildActivitySubcomponentImpl
      implements ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent {
    private Provider<LiveChildActivity> seedInstanceProvider;

    private Provider<LiveChildContract.View> bindPresenterProvider;

    private Provider<LiveChildContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<LiveChildActivity> liveChildActivityMembersInjector;

    private LiveChildActivitySubcomponentImpl(LiveChildActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LiveChildActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // The raw cast relies on LiveChildActivity implementing LiveChildContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      this.presenterProvider =
          DoubleCheck.provider(LiveChildContract_Presenter_Factory.create(bindPresenterProvider));

      // This injector's order puts the fragment injector before the view model factory.
      this.liveChildActivityMembersInjector =
          LiveChildActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(LiveChildActivity instance) {

      liveChildActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class LiveChildActivitySubcomponentBuilder
      extends ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent.Builder {
    private LiveChildActivity seedInstance;

    @Override
    public ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent build() {
      // A build call without a seeded activity fails here rather than producing a container with a
      // null View.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LiveChildActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveChildActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveChildActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SearchSubjectActivity container. Unlike the others, it never reads the builder's activity and
   * passes no view model factory; instead it adds a framework-fragment injector of its own.
   */
  private final class SearchSubjectActivitySubcomponentImpl
      implements ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent {
    /**
     * Memoized provider of the concrete presenter class.
     */
    private Provider<SearchSubjectPresenter> searchSubjectPresenterProvider;

    /**
     * The same presenter, exposed under the contract type that the members injector expects.
     */
    private Provider<SearchSubjectContract.Presenter> searchSubjectPresenterProvider2;

    @SuppressWarnings("rawtypes")
    private MembersInjector<SearchSubjectActivity> searchSubjectActivityMembersInjector;

    /**
     * Framework android.app.Fragment injector, separate from the outer component's
     * support-fragment injector.
     */
    @SuppressWarnings("rawtypes")
    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    private SearchSubjectActivitySubcomponentImpl(SearchSubjectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchSubjectActivitySubcomponentBuilder builder) {

      // No framework fragment injectors are bound for this activity
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());

      // The presenter factory takes no arguments, so this presenter does not receive the activity
      // as its View.
      this.searchSubjectPresenterProvider =
          DoubleCheck.provider(SearchSubjectPresenter_Factory.create());

      // Unchecked raw cast to the contract type. Wrapping an already memoized provider again still
      // yields one presenter per container.
      this.searchSubjectPresenterProvider2 =
          DoubleCheck.provider(
              (Provider) this.searchSubjectPresenterProvider);

      // The support-fragment injector comes first, then this container's framework-fragment
      // injector, then the presenter, in SearchSubjectActivity_MembersInjector.create's order.
      this.searchSubjectActivityMembersInjector =
          SearchSubjectActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider,
              this.searchSubjectPresenterProvider2);
    }

    @Override
    public void inject(SearchSubjectActivity instance) {

      searchSubjectActivityMembersInjector.injectMembers(instance);
    }
  }

  /*
   * Builds the application's object graph with Dagger. The outer component holds shared providers
   * for the view-model factory, a URL string and the dispatching injectors, and each nested builder
   * and impl pair makes a subcomponent for one activity. A builder takes the activity through
   * seedInstance and refuses to build without it. It then passes itself to the impl constructor,
   * whose initialize chains providers in dependency order and ends in a MembersInjector. Calling
   * inject on the impl fills the activity's members from those providers. Presenters are wrapped in
   * DoubleCheck, so each subcomponent hands out one presenter, while the outer providers are shared
   * by every subcomponent.
   */
  /**
   * The inner classes read these provider fields through DaggerAppComponent.this, so every activity
   * subcomponent built from one instance shares the same view-model factory, URL and
   * support-fragment injector providers.
   */

  /**
   * Builder for the menu.other MenuActivity subcomponent; it holds only the activity, which must
   * be supplied through seedInstance before build is called.
   */
  private final class AM_COMA_MenuActivitySubcomponentBuilder
      extends ActivityModule_ContributeOtherMenuActivity.MenuActivitySubcomponent.Builder {
    private MenuActivity seedInstance;

    @Override
    public ActivityModule_ContributeOtherMenuActivity.MenuActivitySubcomponent build() {
      // seedInstance already rejects null, so a null here means seedInstance was never called;
      // failing here gives an IllegalStateException naming the activity class instead of an error
      // deeper in the provider chain.
      if (seedInstance == null) {
        throw new IllegalStateException(MenuActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself so the impl can read seedInstance; each build call makes a fresh
      // subcomponent with its own presenter cache.
      return new AM_COMA_MenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenuActivity instance) {
      // Null is rejected at once; calling this again replaces the earlier activity, and build uses
      // only the last one set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for menu.other MenuActivity: it binds the seeded activity as the menu View,
   * builds one presenter around it, and gives the view-model factory, the support-fragment
   * injector and that presenter to the activity's members injector.
   */
  private final class AM_COMA_MenuActivitySubcomponentImpl
      implements ActivityModule_ContributeOtherMenuActivity.MenuActivitySubcomponent {
    private MembersInjector<MenuActivity> menuActivityMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Wraps the seeded activity so every get returns that same instance.
     */
    private Provider<MenuActivity> seedInstanceProvider;

    private Provider<MenuContract.View> bindPresenterProvider;

    private Provider<MenuContract.Presenter> presenterProvider;

    private AM_COMA_MenuActivitySubcomponentImpl(AM_COMA_MenuActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: each line reads fields assigned by the lines above it when it creates its
     * provider, so moving a line upward would pass null into a factory. The suppression covers the
     * raw Provider cast that reuses the activity provider as the View provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AM_COMA_MenuActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the activity provider stand in for the View provider without a wrapper;
      // generics are erased, so the cast checks nothing at runtime.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck memoizes the presenter: the first get creates it with the activity as its
      // View, and later gets within this subcomponent return the same object.
      this.presenterProvider = DoubleCheck.provider(MenuContract_Presenter_Factory.create(bindPresenterProvider));
      // Arguments follow this injector's create order: view-model factory, support-fragment
      // injector, presenter.
      this.menuActivityMembersInjector = MenuActivity_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, presenterProvider);
    }

    /**
     * The presenter's View is the seeded activity, not this argument, so injecting a different
     * activity would give it a presenter tied to the seeded one.
     */
    @Override
    public void inject(MenuActivity activity) {
      menuActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Subcomponent for menu.chinese MenuActivity, a different class from the imported menu.other
   * MenuActivity; that is why its types are written fully qualified.
   */
  private final class AM_CMA_MenuActivitySubcomponentImpl
      implements ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent {

    private MembersInjector<cn.tortaren.www.chinanews.menu.chinese.MenuActivity>
        menuActivityMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuActivity> seedInstanceProvider;

    /**
     * Fully qualified to pick the chinese MenuContract, whose View and Presenter types differ from
     * those of the imported menu.other contract.
     */
    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuContract.View> bindPresenterProvider;

    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuContract.Presenter>
        presenterProvider;

    /**
     * Only its matching builder creates it, and all provider wiring happens during construction.
     */
    private AM_CMA_MenuActivitySubcomponentImpl(AM_CMA_MenuActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AM_CMA_MenuActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded menu activity is reused as MenuContract.View through the same unchecked double
      // cast.
      this.bindPresenterProvider =
          (Provider<cn.tortaren.www.chinanews.menu.chinese.MenuContract.View>) (Provider)
              seedInstanceProvider;
      // The scoped presenter is created lazily on first get and then reused for this
      // subcomponent's lifetime.
      this.presenterProvider =
          DoubleCheck.provider(
              cn.tortaren.www.chinanews.menu.chinese.MenuContract_Presenter_Factory.create(
                  bindPresenterProvider));
      // Uses the factory-first argument order, like MainActivity.
      this.menuActivityMembersInjector =
          cn.tortaren.www.chinanews.menu.chinese.MenuActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(cn.tortaren.www.chinanews.menu.chinese.MenuActivity activity) {
      menuActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the message screen, with the same rule as the others: seed the MessageActivity
   * first, then build.
   */
  private final class MessageActivitySubcomponentBuilder
      extends ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Message subcomponent: it wires the message presenter with the seeded activity as its View and
   * prepares the members injector used by inject.
   */
  private final class MessageActivitySubcomponentImpl
      implements ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent {
    private MembersInjector<MessageActivity> messageActivityMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<MessageActivity> seedInstanceProvider;

    private Provider<MessageContract.View> bindPresenterProvider;

    private Provider<MessageContract.Presenter> presenterProvider;

    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Same unchecked reuse of the activity provider as the View provider as in the menu
      // subcomponent.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // One presenter per message subcomponent, created lazily on first request and cached after
      // that.
      this.presenterProvider = DoubleCheck.provider(MessageContract_Presenter_Factory.create(bindPresenterProvider));
      // Unlike the menu, feedback and news-detail injectors, this create takes the
      // support-fragment injector first and the view-model factory second; the two have different
      // types, so reordering them to match the others would not compile.
      this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(MessageActivity activity) {
      messageActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the feedback screen; build fails with IllegalStateException until a
   * FeedbackActivity has been seeded.
   */
  private final class FeedbackActivitySubcomponentBuilder
      extends ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Feedback subcomponent, wired like the menu one: the seeded activity serves as the View, and
   * the presenter is cached per subcomponent.
   */
  private final class FeedbackActivitySubcomponentImpl
      implements ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent {
    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<FeedbackActivity> seedInstanceProvider;

    private Provider<FeedbackContract.View> bindPresenterProvider;

    private Provider<FeedbackContract.Presenter> presenterProvider;

    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeedbackActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked cast reusing the activity provider as the feedback View provider.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter is created on first get with the seeded activity as its View, then reused.
      this.presenterProvider = DoubleCheck.provider(FeedbackContract_Presenter_Factory.create(bindPresenterProvider));
      // Order here is view-model factory, support-fragment injector, presenter, which matches the
      // menu injector.
      this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, presenterProvider);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      feedbackActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the news-detail screen; seedInstance must come before build.
   */
  private final class NewsDetailActivitySubcomponentBuilder
      extends ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Builder {
    private NewsDetailActivity seedInstance;

    @Override
    public ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * News-detail subcomponent, following the same View-from-activity wiring as the menu and
   * feedback subcomponents.
   */
  private final class NewsDetailActivitySubcomponentImpl
      implements ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent {
    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewsDetailActivity> seedInstanceProvider;

    private Provider<NewsDetailContract.View> bindPresenterProvider;

    private Provider<NewsDetailContract.Presenter> presenterProvider;

    private NewsDetailActivitySubcomponentImpl(NewsDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsDetailActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Single cached presenter per news-detail subcomponent, built around the seeded activity.
      this.presenterProvider = DoubleCheck.provider(NewsDetailContract_Presenter_Factory.create(bindPresenterProvider));
      // Argument order: view-model factory, support-fragment injector, presenter.
      this.newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, presenterProvider);
    }

    @Override
    public void inject(NewsDetailActivity activity) {
      newsDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the create-subject screen; the seeded activity is checked in build, though the
   * impl's wiring below never reads it.
   */
  private final class CreateSubjectActivitySubcomponentBuilder
      extends ActivityModule_CreateSubjectActivity.CreateSubjectActivitySubcomponent.Builder {
    private CreateSubjectActivity seedInstance;

    @Override
    public ActivityModule_CreateSubjectActivity.CreateSubjectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateSubjectActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateSubjectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Create-subject subcomponent: unlike the menu-style ones, it binds no View and takes no
   * view-model factory; it supplies two fragment injectors and a presenter with no constructor
   * inputs.
   */
  private final class CreateSubjectActivitySubcomponentImpl
      implements ActivityModule_CreateSubjectActivity.CreateSubjectActivitySubcomponent {
    private MembersInjector<CreateSubjectActivity> createSubjectActivityMembersInjector;

    private Provider<CreateSubjectPresenter> createSubjectPresenterProvider;

    /**
     * Injector for framework android.app.Fragment, separate from the root's support-library
     * Fragment injector.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    private CreateSubjectActivitySubcomponentImpl(CreateSubjectActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateSubjectActivitySubcomponentBuilder builder) {
      // Built over an empty map of injector factories, so this injector carries no bindings of its
      // own; each subcomponent makes a new one.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // The factory's create takes no arguments, so the presenter gets no injected inputs;
      // DoubleCheck keeps one per subcomponent.
      this.createSubjectPresenterProvider = DoubleCheck.provider(CreateSubjectPresenter_Factory.create());
      // Order: the root's support-fragment injector, then the local framework-fragment injector,
      // then the presenter.
      this.createSubjectActivityMembersInjector = CreateSubjectActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider, createSubjectPresenterProvider);
    }

    @Override
    public void inject(CreateSubjectActivity activity) {
      createSubjectActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the input-subject screen; build throws IllegalStateException if no activity was
   * seeded.
   */
  private final class InputSubjectActivitySubcomponentBuilder
      extends ActivityModule_InputSubjectActivity.InputSubjectActivitySubcomponent.Builder {
    private InputSubjectActivity seedInstance;

    @Override
    public ActivityModule_InputSubjectActivity.InputSubjectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InputSubjectActivity.class.getCanonicalName() + " must be set");
      }
      return new InputSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InputSubjectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Input-subject subcomponent: it caches a concrete presenter and exposes it to the injector
   * under its contract type.
   */
  private final class InputSubjectActivitySubcomponentImpl
      implements ActivityModule_InputSubjectActivity.InputSubjectActivitySubcomponent {
    private MembersInjector<InputSubjectActivity> inputSubjectActivityMembersInjector;

    /**
     * Caches the concrete InputSubjectPresenter; the field below views the same instance as
     * InputSubjectContract.Presenter.
     */
    private Provider<InputSubjectPresenter> inputSubjectPresenterProvider;

    private Provider<InputSubjectContract.Presenter> inputSubjectPresenterProvider2;

    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    private InputSubjectActivitySubcomponentImpl(InputSubjectActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InputSubjectActivitySubcomponentBuilder builder) {
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      this.inputSubjectPresenterProvider = DoubleCheck.provider(InputSubjectPresenter_Factory.create());
      // The raw cast lets the concrete provider serve as the contract-typed one; wrapping it in
      // DoubleCheck again still yields the single instance the inner provider caches.
      this.inputSubjectPresenterProvider2 = DoubleCheck.provider((Provider) inputSubjectPresenterProvider);
      // The injector receives the contract-typed provider, not the concrete one.
      this.inputSubjectActivityMembersInjector = InputSubjectActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider, inputSubjectPresenterProvider2);
    }

    @Override
    public void inject(InputSubjectActivity activity) {
      inputSubjectActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the subject-comment screen; seedInstance must precede build.
   */
  private final class SubjectCommentActivitySubcomponentBuilder
      extends ActivityModule_SubjectCommentActivity.SubjectCommentActivitySubcomponent.Builder {
    private SubjectCommentActivity seedInstance;

    @Override
    public ActivityModule_SubjectCommentActivity.SubjectCommentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubjectCommentActivity.class.getCanonicalName() + " must be set");
      }
      return new SubjectCommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubjectCommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subject-comment subcomponent with the same two-step presenter wiring as input-subject: a
   * concrete cached provider, then a contract-typed view of it.
   */
  private final class SubjectCommentActivitySubcomponentImpl
      implements ActivityModule_SubjectCommentActivity.SubjectCommentActivitySubcomponent {
    private MembersInjector<SubjectCommentActivity> subjectCommentActivityMembersInjector;

    private Provider<SubjectCommentPresenter> subjectCommentPresenterProvider;

    private Provider<SubjectCommentContract.Presenter> subjectCommentPresenterProvider2;

    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    private SubjectCommentActivitySubcomponentImpl(SubjectCommentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubjectCommentActivitySubcomponentBuilder builder) {
      // Empty-map framework-fragment injector, created fresh for this subcomponent.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      this.subjectCommentPresenterProvider = DoubleCheck.provider(SubjectCommentPresenter_Factory.create());
      // Exposes the cached concrete presenter as SubjectCommentContract.Presenter through an
      // unchecked raw cast.
      this.subjectCommentPresenterProvider2 = DoubleCheck.provider((Provider) subjectCommentPresenterProvider);
      // Order: support-fragment injector from the root, local framework-fragment injector,
      // contract-typed presenter.
      this.subjectCommentActivityMembersInjector = SubjectCommentActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider, subjectCommentPresenterProvider2);
    }

    @Override
    public void inject(SubjectCommentActivity activity) {
      subjectCommentActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the subject-detail screen; an unseeded build throws IllegalStateException.
   */
  private final class SubjectDetailActivitySubcomponentBuilder
      extends ActivityModule_SubjectDetailActivity.SubjectDetailActivitySubcomponent.Builder {
    private SubjectDetailActivity seedInstance;

    @Override
    public ActivityModule_SubjectDetailActivity.SubjectDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubjectDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SubjectDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubjectDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subject-detail subcomponent: the only one here whose presenter takes an input, the root's URL
   * string provider.
   */
  private final class SubjectDetailActivitySubcomponentImpl
      implements ActivityModule_SubjectDetailActivity.SubjectDetailActivitySubcomponent {
    private MembersInjector<SubjectDetailActivity> subjectDetailActivityMembersInjector;

    private Provider<SubjectDetailPresenter> subjectDetailPresenterProvider;

    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    private SubjectDetailActivitySubcomponentImpl(SubjectDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubjectDetailActivitySubcomponentBuilder builder) {
      // Local framework-fragment injector with an empty factory map, as in the other subject
      // subcomponents.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // The root's URL provider, reached through DaggerAppComponent.this, goes into the presenter
      // factory; DoubleCheck then keeps one presenter per subcomponent.
      this.subjectDetailPresenterProvider = DoubleCheck.provider(SubjectDetailPresenter_Factory.create(DaggerAppComponent.this.provideHttpUrlProvider));
      // The concrete presenter provider goes straight to the injector, with no contract-typed
      // alias as in input and comment.
      this.subjectDetailActivityMembersInjector = SubjectDetailActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider, subjectDetailPresenterProvider);
    }

    @Override
    public void inject(SubjectDetailActivity activity) {
      subjectDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the search-subject screen, holding the activity until build creates the
   * subcomponent.
   */
  private final class SearchSubjectActivitySubcomponentBuilder
      extends ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent.Builder {
    private SearchSubjectActivity seedInstance;

    @Override
    public ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent build() {
      // Reaching this means seedInstance was never called, since null is rejected there.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchSubjectActivity.class.getCanonicalName() + " must be set");
      }
      // Returns a new search-subject subcomponent that reads its activity from this builder.
      return new SearchSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchSubjectActivity instance) {
      // Rejects null immediately; a later call overwrites the stored activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /*
   * Wires dependencies for the app's activities. The top-level Builder checks that an ApiModule and
   * an Application were supplied, then builds the component. The component keeps two shared
   * providers: one for the view-model factory and one for the fragment dispatching injector. For
   * each activity type, a nested builder captures one activity as its seed, and the matching Impl
   * turns that seed into a scoped presenter and a members injector. Every Impl reads the component's
   * two provider fields during its initialize, so those fields must be populated before any activity
   * subcomponent is built.
   */

  /**
   * Collects the single MainActivity this subcomponent is built for; seedInstance must be called
   * before build.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called; build tests this field directly instead of keeping
     * a separate flag.
     */
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Example: calling build() with no prior seedInstance call throws IllegalStateException
      // carrying the MainActivity canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so the Impl reads seedInstance straight from it during
      // initialize.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // checkNotNull rejects null here, so a non-null seed is the only way past the check in
      // build. A second call simply replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph: every provider here is created once in initialize and tied to the seeded
   * MainActivity instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Resolves to the seeded activity itself, typed as ChannelContract.View.
     */
    private Provider<ChannelContract.View> bindPresenterProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get in this
     * subcomponent returns that same instance.
     */
    private Provider<ChannelContract.Presenter> presenterProvider;

    private Provider<MainActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * All wiring happens in initialize during construction, so inject can be called as soon as
     * build returns.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {

      // The raw cast reuses the outer component's provider under the ViewModelProvider.Factory
      // type the injector expects; no new factory provider is made per activity.
      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      // InstanceFactory always hands back this one seeded activity; it is the root the presenter
      // chain below depends on.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The double cast through a raw Provider lets the activity provider serve as the View
      // provider without a wrapper; no type check happens when get is called.
      this.bindPresenterProvider = (Provider<ChannelContract.View>) (Provider) seedInstanceProvider;
      // bindPresenterProvider must already be assigned here, because the factory captures the
      // provider reference it receives; if the order were swapped, the factory would capture null.
      this.presenterProvider =
          DoubleCheck.provider(ChannelContract_Presenter_Factory.create(bindPresenterProvider));
      // Arguments go view-model factory, fragment injector, presenter, matching this injector's
      // create parameters; several activities below take the first two in the opposite order.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      // Each call writes the shared factory, the fragment injector and the single scoped presenter
      // into the given activity's injected members.
      mainActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same seed-then-build contract as the MainActivity builder, applied to SplashActivity.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Fails with IllegalStateException naming SplashActivity if build runs before a seed was
      // given.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Mirrors the MainActivity wiring using SplashContract types; one presenter lives per
   * subcomponent instance.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private Provider<SplashContract.View> bindPresenterProvider;

    private Provider<SplashContract.Presenter> presenterProvider;

    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      // The splash activity becomes the fixed value every dependent provider below resolves from.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider<SplashContract.View>) (Provider) seedInstanceProvider;
      // The presenter factory receives the splash activity as its View, and DoubleCheck keeps that
      // presenter single within this subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(SplashContract_Presenter_Factory.create(bindPresenterProvider));
      // Same argument order as MainActivity: factory, fragment injector, presenter.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for CoverActivity; a null seed is rejected at seedInstance, and a
   * missing one at build.
   */
  private final class CoverActivitySubcomponentBuilder
      extends ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent.Builder {
    private CoverActivity seedInstance;

    @Override
    public ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CoverActivity.class.getCanonicalName() + " must be set");
      }
      return new CoverActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoverActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Cover wiring follows the same chain: seeded activity, then View provider, then scoped
   * CoverContract presenter, then members injector.
   */
  private final class CoverActivitySubcomponentImpl
      implements ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent {
    private Provider<CoverContract.View> bindPresenterProvider;

    private Provider<CoverContract.Presenter> presenterProvider;

    private Provider<CoverActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<CoverActivity> coverActivityMembersInjector;

    private CoverActivitySubcomponentImpl(CoverActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoverActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider<CoverContract.View>) (Provider) seedInstanceProvider;
      // Built from the View provider assigned just above, so CoverContract's presenter always
      // receives this subcomponent's own activity.
      this.presenterProvider =
          DoubleCheck.provider(CoverContract_Presenter_Factory.create(bindPresenterProvider));
      // Factory first, fragment injector second, matching CoverActivity_MembersInjector.create.
      this.coverActivityMembersInjector =
          CoverActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(CoverActivity activity) {
      coverActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the menu.chinese MenuActivity, referenced by fully qualified name rather than an
   * import; only that class is accepted as the seed.
   */
  private final class AM_CMA_MenuActivitySubcomponentBuilder
      extends ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent.Builder {
    private cn.tortaren.www.chinanews.menu.chinese.MenuActivity seedInstance;

    @Override
    public ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent build() {
      if (seedInstance == null) {
        // The error message uses that class's canonical name, so it names the menu.chinese package
        // in full.
        throw new IllegalStateException(
            cn.tortaren.www.chinanews.menu.chinese.MenuActivity.class.getCanonicalName()
                + " must be set");
      }
      return new AM_CMA_MenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(cn.tortaren.www.chinanews.menu.chinese.MenuActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Seed-then-build builder for HistoryActivity, with the same null handling as the others.
   */
  private final class HistoryActivitySubcomponentBuilder
      extends ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder {
    private HistoryActivity seedInstance;

    @Override
    public ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new HistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * History graph: the scoped HistoryContract presenter is built from the seeded activity used as
   * its View.
   */
  private final class HistoryActivitySubcomponentImpl
      implements ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent {
    private Provider<HistoryContract.View> bindPresenterProvider;

    private Provider<HistoryContract.Presenter> presenterProvider;

    private Provider<HistoryActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<HistoryActivity> historyActivityMembersInjector;

    private HistoryActivitySubcomponentImpl(HistoryActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider<HistoryContract.View>) (Provider) seedInstanceProvider;
      // Each HistoryActivitySubcomponentImpl gets its own DoubleCheck, so two built subcomponents
      // yield two distinct presenters.
      this.presenterProvider =
          DoubleCheck.provider(HistoryContract_Presenter_Factory.create(bindPresenterProvider));
      // Factory first, fragment injector second.
      this.historyActivityMembersInjector =
          HistoryActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(HistoryActivity activity) {
      historyActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for SetLanguageActivity; the module name ContributeSetLanguagelActivity is used
   * exactly as declared.
   */
  private final class SetLanguageActivitySubcomponentBuilder
      extends ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent.Builder {
    private SetLanguageActivity seedInstance;

    @Override
    public ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent build() {
      if (seedInstance == null) {
        // Thrown when build is reached with seedInstance still null.
        throw new IllegalStateException(
            SetLanguageActivity.class.getCanonicalName() + " must be set");
      }
      return new SetLanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetLanguageActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * SetLanguage graph, wired in the same order as the other Impls; only the injector's argument
   * order differs.
   */
  private final class SetLanguageActivitySubcomponentImpl
      implements ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent {
    private Provider<SetLanguageContract.View> bindPresenterProvider;

    private Provider<SetLanguageContract.Presenter> presenterProvider;

    private Provider<SetLanguageActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<SetLanguageActivity> setLanguageActivityMembersInjector;

    private SetLanguageActivitySubcomponentImpl(SetLanguageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetLanguageActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider =
          (Provider<SetLanguageContract.View>) (Provider) seedInstanceProvider;
      // Presenter factory depends on bindPresenterProvider, which is assigned on the line before.
      this.presenterProvider =
          DoubleCheck.provider(SetLanguageContract_Presenter_Factory.create(bindPresenterProvider));
      // Here the fragment injector comes first and the view-model factory second, following
      // SetLanguageActivity_MembersInjector.create; this is the reverse of the Main, Splash,
      // Cover, Menu and History order.
      this.setLanguageActivityMembersInjector =
          SetLanguageActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(SetLanguageActivity activity) {
      setLanguageActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for EditLanguageActivity.
   */
  private final class EditLanguageActivitySubcomponentBuilder
      extends ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent
          .Builder {
    private EditLanguageActivity seedInstance;

    @Override
    public ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EditLanguageActivity.class.getCanonicalName() + " must be set");
      }
      return new EditLanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditLanguageActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * EditLanguage graph: the seeded activity serves as EditLanguageContract.View for a scoped
   * presenter.
   */
  private final class EditLanguageActivitySubcomponentImpl
      implements ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent {
    private Provider<EditLanguageContract.View> bindPresenterProvider;

    private Provider<EditLanguageContract.Presenter> presenterProvider;

    private Provider<EditLanguageActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<EditLanguageActivity> editLanguageActivityMembersInjector;

    private EditLanguageActivitySubcomponentImpl(EditLanguageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditLanguageActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider =
          (Provider<EditLanguageContract.View>) (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(EditLanguageContract_Presenter_Factory.create(bindPresenterProvider));
      // Fragment injector first, then factory, like SetLanguageActivity; the order must track this
      // injector's create parameters.
      this.editLanguageActivityMembersInjector =
          EditLanguageActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(EditLanguageActivity activity) {
      editLanguageActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for ProgramHomeActivity from the revision.live.edition package.
   */
  private final class ProgramHomeActivitySubcomponentBuilder
      extends ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent
          .Builder {
    private ProgramHomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProgramHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new ProgramHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgramHomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * ProgramHome graph; same structure as the others, with the presenter type named Persenter.
   */
  private final class ProgramHomeActivitySubcomponentImpl
      implements ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent {
    private Provider<ProgramHomeContract.View> bindPresenterProvider;

    /**
     * Holds the scoped ProgramHomeContract.Persenter; the name is spelled as the contract declares
     * it.
     */
    private Provider<ProgramHomeContract.Persenter> persenterProvider;

    private Provider<ProgramHomeActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<ProgramHomeActivity> programHomeActivityMembersInjector;

    private ProgramHomeActivitySubcomponentImpl(ProgramHomeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgramHomeActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider =
          (Provider<ProgramHomeContract.View>) (Provider) seedInstanceProvider;
      // The Persenter factory receives the seeded activity as its View, and DoubleCheck keeps one
      // instance per subcomponent.
      this.persenterProvider =
          DoubleCheck.provider(ProgramHomeContract_Persenter_Factory.create(bindPresenterProvider));
      // Fragment injector first, then factory, matching
      // ProgramHomeActivity_MembersInjector.create.
      this.programHomeActivityMembersInjector =
          ProgramHomeActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              persenterProvider);
    }

    @Override
    public void inject(ProgramHomeActivity activity) {
      programHomeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Top-level entry: collects the modules and the Application, validates them in build, then
   * constructs the component.
   */
  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    /**
     * This builder has no setter for this module, so build always falls back to a new default
     * instance.
     */
    private ChinaNewsModule chinaNewsModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder apiModule(ApiModule apiModule) {
      // Chainable; a null module fails here with checkNotNull rather than later in build.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Same null rejection as apiModule; returns this so calls can chain before build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Checks run in this order, so if both apiModule and application are missing, the ApiModule
      // message is the one thrown.
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      // Unlike the other two, a missing ChinaNewsModule is not an error; a default one is created
      // instead.
      if (chinaNewsModule == null) {
        this.chinaNewsModule = new ChinaNewsModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Only reached once apiModule and application are non-null and chinaNewsModule has been
      // defaulted.
      return new DaggerAppComponent(this);
    }
  }

}
