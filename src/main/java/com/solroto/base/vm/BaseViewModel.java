package com.solroto.base.vm;

import androidx.lifecycle.ViewModel;

/**
 * 界面ViewModel的基类
 */
public abstract class BaseViewModel extends ViewModel {
}
