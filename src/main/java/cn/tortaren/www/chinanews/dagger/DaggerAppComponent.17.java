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
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.feedback.FeedbackActivity;
import cn.tortaren.www.chinanews.feedback.FeedbackActivity_MembersInjector;
import cn.tortaren.www.chinanews.feedback.FeedbackContract;
import cn.tortaren.www.chinanews.feedback.FeedbackContract_Presenter_Factory;
import cn.tortaren.www.chinanews.menu.other.MenuActivity;
import cn.tortaren.www.chinanews.menu.other.MenuActivity_MembersInjector;
import cn.tortaren.www.chinanews.menu.other.MenuContract;
import cn.tortaren.www.chinanews.menu.other.MenuContract_Presenter_Factory;
import cn.tortaren.www.chinanews.message.MessageActivity;
import cn.tortaren.www.chinanews.message.MessageActivity_MembersInjector;
import cn.tortaren.www.chinanews.message.MessageContract;
import cn.tortaren.www.chinanews.message.MessageContract_Presenter_Factory;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailContract;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailContract_Presenter_Factory;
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
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

/**
 * The inner classes read these provider fields through DaggerAppComponent.this, so every activity
 * subcomponent built from one instance shares the same view-model factory, URL and
 * support-fragment injector providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared view-model factory provider; the menu, message, feedback and news-detail subcomponents
   * copy this same reference into their own fields rather than creating new providers.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * Supplies a URL string; among these classes it is passed only to the subject-detail presenter
   * factory.
   */
  private Provider<String> provideHttpUrlProvider;

  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  /**
   * Dispatching injector for support-library Fragments, passed to every activity members injector
   * below alongside that activity's other dependencies.
   */
  private Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider2;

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
    private MembersInjector<cn.tortaren.www.chinanews.menu.chinese.MenuActivity> menuActivityMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuActivity> seedInstanceProvider;

    /**
     * Fully qualified to pick the chinese MenuContract, whose View and Presenter types differ from
     * those of the imported menu.other contract.
     */
    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuContract.View> bindPresenterProvider;

    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuContract.Presenter> presenterProvider;

    /**
     * Only its matching builder creates it, and all provider wiring happens during construction.
     */
    private AM_CMA_MenuActivitySubcomponentImpl(AM_CMA_MenuActivitySubcomponentBuilder builder) {
      initialize(builder);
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
}
