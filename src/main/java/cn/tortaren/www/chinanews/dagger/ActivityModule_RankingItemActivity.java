/*
 * Makes SubRankingActivity injectable. The module's name refers to ranking items, but the key is
 * SubRankingActivity, and RankItemModule from the ranking package supplies each subcomponent's
 * bindings.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.ranking.RankItemModule;
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent.class)
public abstract class ActivityModule_RankingItemActivity {
  private ActivityModule_RankingItemActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SubRankingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubRankingActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      RankItemModule.class
  })
  @ActivityScope
  public interface SubRankingActivitySubcomponent extends AndroidInjector<SubRankingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubRankingActivity> {}
  }
}
