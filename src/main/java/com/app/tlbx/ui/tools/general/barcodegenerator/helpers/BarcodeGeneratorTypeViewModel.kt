package com.app.tlbx.ui.tools.general.barcodegenerator.helpers

import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * Base of the barcode generator's per-type form view models: the create button asks the shown form for its barcode
 * content.
 */
abstract class BarcodeGeneratorTypeViewModel : BaseViewModel2() {
    abstract fun onCreateBarcodeButtonClick()
}
