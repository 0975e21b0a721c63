/*
 * Stateless factory for EditorSubjectPresenter: create hands out one shared INSTANCE, whose get
 * constructs a new presenter with no arguments each time.
 */
package cn.tortaren.www.revision.creatsubject.editor;

import dagger.internal.Factory;

public final class EditorSubjectPresenter_Factory implements Factory<EditorSubjectPresenter> {
  private static final EditorSubjectPresenter_Factory INSTANCE = new EditorSubjectPresenter_Factory();

  @Override
  public EditorSubjectPresenter get() {
    return new EditorSubjectPresenter();
  }

  public static Factory<EditorSubjectPresenter> create() {
    return INSTANCE;
  }
}
