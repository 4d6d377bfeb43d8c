package com.solroto.base.vm;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import app.clean.task.ListUtils;
import app.reflect.GenericTypeResolver;
import app.text.StringDecoder;
import lib.ui.state.result.LoadResult;

import com.solroto.base.binding.BindingActivity;

import m.n_2;
import m.t.b.a;
import m.t.b.l_2;
import m.t.c.j_2;
import m.t.c.k_2;

public abstract class VMActivity<VM extends BaseViewModel, B extends ViewBinding> extends BindingActivity<B> {

	private final m.c viewModel$delegate = vmLazy();

	// Obtains the view model from this activity's store on first access
	private m.c<VM> vmLazy() {
		final class StoreProducer extends k_2 implements a<ViewModelStore> {
			StoreProducer() {
				super(0);
			}

			@Override
			public ViewModelStore invoke() {
				ViewModelStore viewModelStore = VMActivity.this.getViewModelStore();
				j_2.d(viewModelStore, StringDecoder.decode(""));
				return viewModelStore;
			}
		}
		final class FactoryProducer extends k_2 implements a<ViewModelProvider.Factory> {
			FactoryProducer() {
				super(0);
			}

			@Override
			public ViewModelProvider.Factory invoke() {
				ViewModelProvider.Factory defaultViewModelProviderFactory = VMActivity.this.getDefaultViewModelProviderFactory();
				j_2.d(defaultViewModelProviderFactory, StringDecoder.decode(""));
				return defaultViewModelProviderFactory;
			}
		}
		return new ViewModelLazy<>(this.getVMKClass(), new StoreProducer(), new FactoryProducer());
	}

	public abstract void initViewModel();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViewModel();
	}

	public final VM getViewModel() {
		return (VM) viewModel$delegate.getValue();
	}

	// Resolves the view model class from the generic type argument
	public m.w.c<VM> getVMKClass() {
		j_2.e(this, StringDecoder.decode(""));
		Class viewModelClass = GenericTypeResolver.resolveGenericType(getClass(), BaseViewModel.class);
		j_2.c(viewModelClass);
		return ListUtils.kotlinClassOf(viewModelClass);
	}

	public final VM currentDefaultVM() {
		return getViewModel();
	}

	public final <T> void observe(MutableLiveData<T> data, final l_2<? super T, n_2> onChanged) {
		j_2.e(data, StringDecoder.decode(""));
		j_2.e(onChanged, StringDecoder.decode(""));
		data.observe(this, t -> {
			j_2.e(onChanged, StringDecoder.decode(""));
			onChanged.invoke(t);
		});
	}

	public final <T> void observeResult(MutableLiveData<LoadResult<T>> data, final l_2<? super T, n_2> onSuccess, final l_2<? super Throwable, n_2> onError) {
		j_2.e(data, StringDecoder.decode(""));
		j_2.e(onSuccess, StringDecoder.decode(""));
		j_2.e(onError, StringDecoder.decode(""));
		data.observe(this, result -> {
			j_2.e(onSuccess, StringDecoder.decode(""));
			j_2.e(onError, StringDecoder.decode(""));

			if (result.isSuccess()) {
				onSuccess.invoke((T) result.data);
			}
			if (result.isFailure()) {
				onError.invoke((Throwable) result.error);
			}
		});
	}
}
