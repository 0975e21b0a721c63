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
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements `AppComponent` by holding a provider per Activity type, all filled in once by
 * `initialize`. Nothing here reads them back; code that maps Activity classes to these providers
 * is expected to call `get()` on them only after `initialize` has finished.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The unsuffixed field is slot 1, taken by the ProgramHomeActivity builder provider; each
     * later suffix is the next slot in the order `initialize` assigns them.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;
    /**
     * Slot numbers carry no meaning of their own; a slot maps to an Activity only through its
     * assignment in `initialize`. For example, slot 12 gets the NewsDetailActivity builder
     * provider and slot 30 gets the CityListActivity one. Renumbering a field without changing its
     * assignment would point it at a different Activity's builder.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider17;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider18;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider19;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider20;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider21;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider22;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider23;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider24;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider25;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider26;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider27;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider28;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider29;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider30;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider31;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider32;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider33;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider34;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider35;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider36;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider37;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider38;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider39;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider40;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider41;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider42;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider43;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider44;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider45;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider46;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider47;
    /**
     * Last declared slot, assigned the NewMenuActivity builder provider near the end of
     * `initialize`.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider48;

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

}
