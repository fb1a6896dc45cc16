package com.syrolor.base_project;

import androidx.viewbinding.ViewBinding;

/**
 * The ad base of the image preview: ADActivity3 under this name.
 */
public abstract class ADActivity<T extends ViewBinding> extends ADActivity3<T> {
}
