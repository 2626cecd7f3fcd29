/*
 * Binds an ExchageGoldVm to an exchange screen. The screen has an input field two-way bound to
 * bean, text views fed from gold, walletInfo and type, an icon, and an enabled state on
 * amountText. Observable changes and setViewModel only set bits in dirtyFlags (1 gold, 2 bean, 4
 * walletInfo, 8 type, 16 view model, 32 everything) and request a rebind. executeBindings clears
 * the bits, re-reads only what they touch, and adds higher bits during the pass to pick between
 * the two type variants. Typing in inputEdit flows through inputWatcher into bean, whose change
 * then runs executeBindings again.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.BR;

public class ExchangeGoldBindingImpl extends ExchangeGoldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five ids to slots 8 to 12, views the constructor picks out of the bindings array only
     * by these slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Two-way binding: writes the edited text back into the view model's bean
    private InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelInputGetValueJavaLangObjectNull;
            // Reads the text and this.viewModel at the moment of the change, so the watcher
            // follows whatever view model is set later without being reattached.
            String inputEditTextString = TextViewBindingAdapter.getTextString(ExchangeGoldBindingImpl.this.inputEdit);
            ExchageGoldVm viewModel = ExchangeGoldBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModelInputGetValueJavaLangObjectNull = true;
            } else {
                viewModelInputGetValueJavaLangObjectNull = false;
            }
            // With no view model, or a view model without bean, the typed text is dropped and
            // stored nowhere else.
            if (viewModelInputGetValueJavaLangObjectNull) {
                ObservableField<String> viewModelBean = viewModel.bean;
                boolean viewModelBeanJavaLangObjectNull = false;
                if (viewModelBean != null) {
                    viewModelBeanJavaLangObjectNull = true;
                }
                if (viewModelBeanJavaLangObjectNull) {
                    // Setting bean fires bit 2 and a rebind whose setText writes the same string
                    // back. TextViewBindingAdapter.setText skips text equal to what is already
                    // shown, which stops the loop there.
                    viewModelBean.set(inputEditTextString);
                }
            }
        }
    };
    /**
     * Every bit is set, so hasPendingBindings is true until the first executeBindings; the
     * constructor's invalidateAll replaces this with 32.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ll__diamond_amount, 9);
        sViewsWithIds.put(R.id.tv_exchange_gold_diamond_balance_title, 10);
        sViewsWithIds.put(R.id.ll_gold_result, 11);
        sViewsWithIds.put(R.id.iv_exchange_gold_gold, 12);
    }

    public ExchangeGoldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root LinearLayout at 0, the bound views at 1 to 7, and the id-only views
        // at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies in every base mask tested (63, 49, 50, 52, 56, 60), so this alone re-reads
            // all values. It is also the only bit that attaches inputWatcher.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    private boolean onChangeViewModelGold(ObservableField<String> observableField, int fieldId) {
        // Observable fields report a change with fieldId 0; any other id returns false and asks
        // for no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBean(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelWalletInfo(ObservableField<WalletInfo> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelType(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Works as a switch on the slot used in updateRegistration: 0 gold, 1 bean, 2 walletInfo,
        // 3 type, setting bits 1, 2, 4 and 8 respectively.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelType((ObservableInt) object, fieldId);
                }
                return onChangeViewModelWalletInfo((ObservableField) object, fieldId);
            }
            return onChangeViewModelBean((ObservableField) object, fieldId);
        }
        return onChangeViewModelGold((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 110 is handled; returning false for any other id tells the caller this
        // binding lacks it.
        if (110 != variableId) {
            return false;
        }
        setViewModel((ExchageGoldVm) variable);
        return true;
    }

    public void setViewModel(ExchageGoldVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every base mask, so a new view model re-reads everything. Unlike
            // invalidateAll, it does not reattach inputWatcher (bit 32).
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Taken and cleared under the lock; changes that arrive while the views are updated
            // set fresh bits for another pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExchageGoldVm viewModel = this.viewModel;
        double defaultAmount = 0.0d;
        String viewModelGoldGet;
        boolean beanGetBoolean;
        ObservableField<WalletInfo> walletInfo;
        WalletInfo viewModelWalletInfoGet;
        String balanceTextString;
        String inputEditHint;
        Drawable goldIconDrawable;
        String viewModelBeanGet;
        int typeGet;
        double viewModelGoldNum;
        // 63 covers all six base bits; when none is set, the else branch resets every local to
        // null, false or 0.
        if ((dirtyFlags2 & 63) != 0) {
            // 49 = gold 1 + view model 16 + everything 32; gold only feeds unitText.
            if ((dirtyFlags2 & 49) != 0) {
                ObservableField<String> gold;
                if (viewModel != null) {
                    gold = viewModel.gold;
                } else {
                    gold = null;
                }
                updateRegistration(0, gold);
                if (gold != null) {
                    viewModelGoldGet = gold.get();
                } else {
                    viewModelGoldGet = null;
                }
            } else {
                viewModelGoldGet = null;
            }
            // 50 = bean 2 + 16 + 32; the bean value drives both the input text and whether
            // amountText is enabled.
            long beanDirtyFlags = dirtyFlags2 & 50;
            if (beanDirtyFlags != 0) {
                ObservableField<String> bean;
                if (viewModel != null) {
                    bean = viewModel.bean;
                } else {
                    bean = null;
                }
                updateRegistration(1, bean);
                if (bean != null) {
                    viewModelBeanGet = bean.get();
                } else {
                    viewModelBeanGet = null;
                }
                // amountText is enabled only when bean holds more than one character. A null bean
                // counts as length 0, "5" gives 1 (disabled) and "50" gives 2 (enabled).
                if ((viewModelBeanGet != null ? viewModelBeanGet.length() : 0) > 1) {
                    beanGetBoolean = true;
                } else {
                    beanGetBoolean = false;
                }
                if (beanDirtyFlags != 0) {
                    dirtyFlags2 |= beanGetBoolean ? 512 : 256;
                }
            } else {
                viewModelBeanGet = null;
                beanGetBoolean = false;
            }
            // 52 = walletInfo 4 + 16 + 32; reads goldNum for totalText, using 0.0 when there is no
            // wallet info.
            if ((dirtyFlags2 & 52) != 0) {
                if (viewModel != null) {
                    walletInfo = viewModel.walletInfo;
                } else {
                    walletInfo = null;
                }
                updateRegistration(2, walletInfo);
                if (walletInfo != null) {
                    viewModelWalletInfoGet = walletInfo.get();
                } else {
                    viewModelWalletInfoGet = null;
                }
                if (viewModelWalletInfoGet != null) {
                    viewModelGoldNum = viewModelWalletInfoGet.getGoldNum();
                } else {
                    viewModelGoldNum = 0.0d;
                }
            } else {
                viewModelGoldNum = 0.0d;
                walletInfo = null;
                viewModelWalletInfoGet = null;
            }
            // 60 = walletInfo 4 + type 8 + 16 + 32. walletInfo is included because the tip amount
            // below depends on both values.
            if ((dirtyFlags2 & 60) != 0) {
                ObservableInt type;
                if (viewModel != null) {
                    type = viewModel.type;
                } else {
                    type = null;
                }
                updateRegistration(3, type);
                // Only a type value of 4 gives typeGet 1; any other value, or a missing type,
                // gives 0. Example: type 4 leads to gemNum and exchange_gold_tips, while type 2
                // leads to diamondNum and exchange_gold_black_tips.
                if ((type != null ? type.get() : 0) == 4) {
                    typeGet = 1;
                } else {
                    typeGet = 0;
                }
                if ((dirtyFlags2 & 56) != 0) {
                    if (typeGet != 0) {
                        dirtyFlags2 = dirtyFlags2 | 128 | 2048 | 8192;
                    } else {
                        dirtyFlags2 = dirtyFlags2 | 64 | 1024 | 4096;
                    }
                }
                // Marks which wallet number the next block must read: 32768 for gemNum when
                // typeGet is 1, 16384 for diamondNum otherwise.
                if ((dirtyFlags2 & 60) != 0) {
                    if (typeGet != 0) {
                        dirtyFlags2 |= 32768;
                    } else {
                        dirtyFlags2 |= 16384;
                    }
                }
                // 56 = type 8 + 16 + 32, leaving out walletInfo. The strings and icon depend only
                // on type, so a wallet change alone reloads no resources.
                if ((dirtyFlags2 & 56) != 0) {
                    if (typeGet != 0) {
                        balanceTextString = this.balanceText.getResources().getString(R.string.exchange_gold_tips);
                    } else {
                        balanceTextString = this.balanceText.getResources().getString(R.string.exchange_gold_black_tips);
                    }
                    if (typeGet != 0) {
                        inputEditHint = this.inputEdit.getResources().getString(R.string.exchange_gold_diamond_input_hint);
                    } else {
                        inputEditHint = this.inputEdit.getResources().getString(R.string.exchange_gold_black_input_hint);
                    }
                    if (typeGet != 0) {
                        goldIconDrawable = getDrawableFromResource(this.goldIcon, R.drawable.room_ic_money_sliver);
                    } else {
                        goldIconDrawable = getDrawableFromResource(this.goldIcon, R.drawable.ic_home_me_masonry);
                    }
                } else {
                    goldIconDrawable = null;
                    balanceTextString = null;
                    inputEditHint = null;
                }
            } else {
                goldIconDrawable = null;
                typeGet = 0;
                balanceTextString = null;
                inputEditHint = null;
            }
        } else {
            viewModelGoldNum = 0.0d;
            viewModelGoldGet = null;
            walletInfo = null;
            goldIconDrawable = null;
            viewModelBeanGet = null;
            typeGet = 0;
            beanGetBoolean = false;
            balanceTextString = null;
            inputEditHint = null;
            viewModelWalletInfoGet = null;
        }
        double viewModelDiamondNum;
        double viewModelGemNum;
        // 49152 = 16384 + 32768, so this block runs whenever the type block ran. walletInfo is
        // fetched again because the 52 block may have been skipped: a pure type change (flags 8)
        // leaves it null there.
        if ((dirtyFlags2 & 49152) != 0) {
            if (viewModel != null) {
                walletInfo = viewModel.walletInfo;
            }
            // Re-registering slot 2 keeps the walletInfo listener attached even when only the type
            // changed.
            updateRegistration(2, walletInfo);
            if (walletInfo != null) {
                viewModelWalletInfoGet = walletInfo.get();
            }
            // Only the number matching the chosen bit is read; the other one stays 0.0.
            if ((dirtyFlags2 & 16384) != 0 && viewModelWalletInfoGet != null) {
                viewModelDiamondNum = viewModelWalletInfoGet.getDiamondNum();
            } else {
                viewModelDiamondNum = 0.0d;
            }
            if ((dirtyFlags2 & 32768) != 0 && viewModelWalletInfoGet != null) {
                viewModelGemNum = viewModelWalletInfoGet.getGemNum();
            } else {
                viewModelGemNum = 0.0d;
            }
        } else {
            viewModelDiamondNum = 0.0d;
            viewModelGemNum = 0.0d;
        }
        long typeDirtyFlags = dirtyFlags2 & 60;
        double exchangeAmount;
        // Picks gemNum when typeGet is 1 and diamondNum otherwise. For example, type 4 with a
        // gemNum of 12.5 passes 12.5 to setExchangeGold.
        if (typeDirtyFlags != 0) {
            exchangeAmount = typeGet != 0 ? viewModelGemNum : viewModelDiamondNum;
        } else {
            exchangeAmount = defaultAmount;
        }
        // The enabled state and the input text are refreshed together, both from bean.
        if ((dirtyFlags2 & 50) != 0) {
            this.amountText.setEnabled(beanGetBoolean);
            TextViewBindingAdapter.setText(this.inputEdit, viewModelBeanGet);
        }
        // The hint, icon and balance text change only with type or a new view model, never with
        // wallet data.
        if ((dirtyFlags2 & 56) != 0) {
            this.inputEdit.setHint(inputEditHint);
            ImageViewBindingAdapter.setImageDrawable(this.goldIcon, goldIconDrawable);
            TextViewBindingAdapter.setText(this.balanceText, balanceTextString);
        }
        // Only bit 32 reaches here, and only invalidateAll sets it, so the watcher is attached by
        // the constructor's call. The three null arguments add no before, on or after text hooks.
        if ((dirtyFlags2 & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.inputWatcher);
        }
        // Runs on type or walletInfo changes (mask 60), since the amount shown depends on both.
        if (typeDirtyFlags != 0) {
            ViewAdapter.setExchangeGold(this.tipText, exchangeAmount);
        }
        // totalText follows goldNum from walletInfo, or 0.0 when there is no wallet info.
        if ((dirtyFlags2 & 52) != 0) {
            ViewAdapter.setExchangeGoldNum(this.totalText, viewModelGoldNum);
        }
        // unitText shows the gold string as it is, or null when there is no view model or gold
        // field.
        if ((dirtyFlags2 & 49) != 0) {
            TextViewBindingAdapter.setText(this.unitText, viewModelGoldGet);
        }
    }

    private ExchangeGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 to 3) match the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4, (TextView) bindings[6], (EditText) bindings[2], (ImageView) bindings[1], (ImageView) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (TitleBar) bindings[8], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7]);
        this.amountText.setTag(null);
        this.inputEdit.setTag(null);
        this.goldIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        this.totalText.setTag(null);
        this.unitText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Sets bit 32 and requests the first rebind, which also attaches inputWatcher. Until
        // setViewModel runs, every view gets null, false or 0 values.
        invalidateAll();
    }
}
