/*
 * Builds the profile sheet's content each time this lambda runs. It keeps a coroutine scope, a
 * sheet state created with ModalBottomSheetValue.Expanded, the open and loading flags, and seven
 * holders, one of them built from the activity. ObserverAdapter instances wrap handlers that each
 * receive some of those holders and observe view-model LiveData with sheet.activity as owner.
 * sheetBody receives the same holders, so values the observers write can reach the sheet content
 * through them. Two effects take the loading and open flags, the expand button runs onExpandClick,
 * and the layout is a column with a tappable area above the modal sheet.
 */
package com.app.tlbx.ui.main.profile.profile

import R.f_2
import Yk.F_2
import Yk.e_2
import android.view.View
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.C_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.h_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.Observer
import e5.c_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import l0.Q_2
import l0.g_2
import l0.x0_2
import l0.x_2
import u1.i_2

/**
 * Composable content of [ProfileBottomSheet]: creates the sheet state, observes the
 * view models into remembered states and hosts the modal bottom sheet.
 */
internal class ProfileSheetContent(
    private val sheet: ProfileBottomSheet,
) : Lambda<Unit>(2), (b_2, Int) -> Unit {

    /**
     * Forwards to renderSheet so an instance can be passed wherever a (b_2, Int) -> Unit is
     * expected.
     */
    override fun invoke(composer: b_2, changed: Int): Unit = renderSheet(composer, changed)

    fun renderSheet(composer: b_2, changed: Int) {
        // 11 is 1+2+8, so this branch runs only when bit 2 is set, bits 1 and 8 are clear and
        // composer.i() is true; it returns before any observer is added or listener set.
        if ((changed and 11) == 2 && composer.i()) {
            composer.K()
            return
        }

        if (d_2.J()) {
            d_2.S(
                -468370008,
                changed,
                -1,
                "com.app.tlbx.ui.main.profile.profile.ProfileBottomSheet.onCreate.<anonymous>.<anonymous> (ProfileBottomSheet.kt:120)",
            )
        }

        val composition = composer.A()
        var rememberedScope: Any?
        if (composition == b_2.a.a()) {
            val compositionScope = x_2.k(EmptyCoroutineContext.a, composer)
            val scopeHolder = h_2(compositionScope)
            composer.r(scopeHolder)
            rememberedScope = scopeHolder
        } else {
            rememberedScope = composition
        }
        // sheetScope is handed to the loading effect, the expand listener, the outside-click
        // handler and sheetBody.
        val sheetScope = (rememberedScope as h_2).a()

        // bottomSheetState is the one object given to the loading effect, onExpandClick, the
        // outside-click handler, sheetBody and ModalBottomSheetKt.b, so they all work on one
        // sheet.
        val bottomSheetState: ModalBottomSheetState = ModalBottomSheetKt.j(
            ModalBottomSheetValue.Expanded,
            null,
            confirmStateChange(sheet),
            true,
            composer,
            3078,
            2,
        )
        // isSheetOpen is read again through readSheetOpenState for the effect argument and is also
        // passed into sheetOpenEffect.
        val isSheetOpen = C_2.b(sheet.mainViewModel.sheetOpenState(), null, composer, 8, 1)
        val isLoading = C_2.b(sheet.drawerViewModel.loadingState(), null, composer, 8, 1)

        composer.U(-1407169884)
        var nullableUserNameState = composer.A()
        if (nullableUserNameState == b_2.a.a()) {
            // c_2.a(sheet.activity) is called only on this sentinel branch; later passes keep the
            // stored holder.
            nullableUserNameState = C_2.j(c_2.a(sheet.activity), null, 2, null)
            composer.r(nullableUserNameState)
        }
        val nullableUserName: Q_2<*> = nullableUserNameState as Q_2<*>
        composer.O()

        // Each effect gets the flag's current Boolean as its first argument; the open-sheet effect
        // also receives nullableUserName and isSheetOpen.
        x_2.e(readLoadingState(isLoading), loadingEffect(sheetScope, bottomSheetState), composer, 64)
        x_2.e(readSheetOpenState(isSheetOpen), sheetOpenEffect(sheet, nullableUserName, isSheetOpen), composer, 64)

        // View.setOnClickListener replaces the previous listener, so after each pass that reaches
        // here, only the listener holding this pass's sheetScope and bottomSheetState is active.
        sheet.binding.expandButton.setOnClickListener { view ->
            onExpandClick(sheet, sheetScope, bottomSheetState, view)
        }

        // isCertificateVisible
        composer.U(-1407168838)
        var certificateVisibleState = composer.A()
        if (certificateVisibleState == b_2.a.a()) {
            certificateVisibleState = C_2.j(false, null, 2, null)
            composer.r(certificateVisibleState)
        }
        val isCertificateVisible = certificateVisibleState as Q_2<Boolean>
        composer.O()

        // countryName
        composer.U(-1407168730)
        var countryNameState = composer.A()
        if (countryNameState == b_2.a.a()) {
            countryNameState = C_2.j("?", null, 2, null)
            composer.r(countryNameState)
        }
        val countryName = countryNameState as Q_2<String>
        composer.O()

        // avatarResId
        composer.U(-1407168632)
        var avatarResIdState = composer.A()
        if (avatarResIdState == b_2.a.a()) {
            // This holder is passed to both flagChangeHandler and avatarLoader, and later to
            // sheetBody.
            avatarResIdState = C_2.j(2131232234, null, 2, null)
            composer.r(avatarResIdState)
        }
        val avatarResId = avatarResIdState as Q_2<Int>
        composer.O()

        // The ObserverAdapter is remembered, so observing again on later passes adds no second
        // observer to the same LiveData.
        var flagObserverState = composer.A()
        if (flagObserverState == b_2.a.a()) {
            flagObserverState = ObserverAdapter(flagChangeHandler(sheet, isCertificateVisible, avatarResId))
            composer.r(flagObserverState)
        }
        // The owner is sheet.activity in every observe call here; LiveData refuses one observer
        // instance registered under two different owners.
        sheet.drawerViewModel.profileStatus().observe(
            sheet.activity,
            flagObserverState as Observer<Any?>,
        )

        // userName = ""
        composer.U(-1407168132)
        var userNameState = composer.A()
        if (userNameState == b_2.a.a()) {
            userNameState = C_2.j("", null, 2, null)
            composer.r(userNameState)
        }
        val userName = userNameState as Q_2<String>
        composer.O()

        // userEmail = ""
        composer.U(-1407168021)
        var userEmailState = composer.A()
        if (userEmailState == b_2.a.a()) {
            userEmailState = C_2.j("", null, 2, null)
            composer.r(userEmailState)
        }
        val userEmail = userEmailState as Q_2<String>
        composer.O()

        // isNotificationEnabled = false
        composer.U(-1407167905)
        var notificationEnabledState = composer.A()
        if (notificationEnabledState == b_2.a.a()) {
            notificationEnabledState = C_2.j(false, null, 2, null)
            composer.r(notificationEnabledState)
        }
        val isNotificationEnabled = notificationEnabledState as Q_2<Boolean>
        composer.O()

        composer.U(-1407167766)
        var userNameObserverState = composer.A()
        if (userNameObserverState == b_2.a.a()) {
            // The same userName holder goes to nameChangeHandler and to sheetBody; email,
            // notification and country below follow this pattern.
            userNameObserverState = ObserverAdapter(nameChangeHandler(userName))
            composer.r(userNameObserverState)
        }
        val userNameObserver = userNameObserverState as Observer<Any?>
        composer.O()
        sheet.drawerViewModel.userName().observe(sheet.activity, userNameObserver)

        composer.U(-1407167641)
        var userEmailObserverState = composer.A()
        if (userEmailObserverState == b_2.a.a()) {
            userEmailObserverState = ObserverAdapter(emailChangeHandler(userEmail))
            composer.r(userEmailObserverState)
        }
        val userEmailObserver = userEmailObserverState as Observer<Any?>
        composer.O()
        sheet.drawerViewModel.userEmail().observe(sheet.activity, userEmailObserver)

        composer.U(-1407167501)
        var notificationObserverState = composer.A()
        if (notificationObserverState == b_2.a.a()) {
            notificationObserverState = ObserverAdapter(toggleChangeHandler(isNotificationEnabled))
            composer.r(notificationObserverState)
        }
        val notificationObserver = notificationObserverState as Observer<Any?>
        composer.O()
        sheet.drawerViewModel.notificationEnabled().observe(sheet.activity, notificationObserver)

        composer.U(-1407167341)
        var countryObserverState = composer.A()
        if (countryObserverState == b_2.a.a()) {
            countryObserverState = ObserverAdapter(addressChangeHandler(countryName))
            composer.r(countryObserverState)
        }
        val countryObserver = countryObserverState as Observer<Any?>
        composer.O()
        // countryName comes from pointHistoryViewModel; every other LiveData passed to observe
        // here comes from drawerViewModel.
        sheet.pointHistoryViewModel.countryName().observe(sheet.activity, countryObserver)

        var avatarObserverState = composer.A()
        if (avatarObserverState == b_2.a.a()) {
            avatarObserverState = ObserverAdapter(avatarLoader(sheet, avatarResId))
            composer.r(avatarObserverState)
        }
        sheet.drawerViewModel.avatar().observe(
            sheet.activity,
            avatarObserverState as Observer<Any?>,
        )

        // Full-size column holding the tappable area above the sheet and the sheet itself
        val modifierCompanion = androidx.compose.ui.c_2.c
        val modifier = SizeKt.f(modifierCompanion, 0.0f, 1, null)
        val rootMeasurePolicy = androidx.compose.foundation.layout.d_2.a(Arrangement.a.h(), x0.c_2.a.k(), composer, 0)
        val rootCompositeKeyHash = g_2.a(composer, 0)
        val rootCompositionLocals = composer.o()
        val materializedModifier = ComposedModifierKt.e(composer, modifier)
        val nodeFactory = ComposeUiNode.g0
        val rootConstructor = nodeFactory.a()
        // When the object from composer.j() is not an l0.e_2, g_2.c() is called before the column
        // node starts.
        if (composer.j() !is l0.e_2<*>) {
            g_2.c()
        }
        composer.F()
        if (composer.f()) {
            composer.y(rootConstructor)
        } else {
            composer.p()
        }
        val rootUpdaterComposer = Updater.a(composer)
        Updater.c(rootUpdaterComposer, rootMeasurePolicy, nodeFactory.e())
        Updater.c(rootUpdaterComposer, rootCompositionLocals, nodeFactory.g())
        val rootSetHash = nodeFactory.b()
        // The key hash is written only when f() is true or the stored value differs from
        // rootCompositeKeyHash.
        if (rootUpdaterComposer.f() || rootUpdaterComposer.A() != rootCompositeKeyHash) {
            rootUpdaterComposer.r(rootCompositeKeyHash)
            rootUpdaterComposer.V(rootCompositeKeyHash, rootSetHash)
        }
        Updater.c(rootUpdaterComposer, materializedModifier, nodeFactory.f())

        // Tappable area filling the space above the sheet
        androidx.compose.foundation.layout.n_2.a(
            ClickableKt.d(
                BackgroundKt.d(
                    SizeKt.h(f_2.a(R.h_2.a, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1, null),
                    Y0.c_2.a(2131100973, composer, 6),
                    null,
                    2,
                    null,
                ),
                false,
                null,
                null,
                outsideClickHandler(sheet, sheetScope, bottomSheetState),
                7,
                null,
            ),
            composer,
            0,
        )

        // Modal sheet hosting the profile content
        val sheetModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null)
        // Uses the same colour id 2131100973 as the tappable area's background above the sheet.
        val scrimColor = Y0.c_2.a(2131100973, composer, 6)
        val sheetBackgroundColor = Y0.c_2.a(2131101067, composer, 6)
        // The first argument wraps sheetBody, which receives every holder built above, together
        // with -270072628 and true; the last flag value ORs ModalBottomSheetState.e shifted left
        // by 6 into 0x30030c36.
        ModalBottomSheetKt.b(
            t0.b_2.e(
                -270072628,
                true,
                sheetBody(
                    sheet,
                    sheetScope,
                    bottomSheetState,
                    avatarResId,
                    isNotificationEnabled,
                    isCertificateVisible,
                    userName,
                    userEmail,
                    nullableUserName,
                    countryName,
                ),
                composer,
                54,
            ),
            sheetModifier,
            bottomSheetState,
            false,
            null,
            i_2.f(0),
            sheetBackgroundColor,
            0L,
            scrimColor,
            sheetLayoutContent(),
            composer,
            0x30030c36 or (ModalBottomSheetState.e shl 6),
            144,
        )

        // Called after both children, mirroring the composer.F() made before the column node.
        composer.t()
        if (d_2.J()) {
            d_2.R()
        }
    }

    private companion object {
        /**
         * Each reader unwraps the state with getValue_2 so the effect receives a plain Boolean.
         */
        private fun readSheetOpenState(state: x0_2<Boolean>): Boolean = state.getValue_2()
        private fun readLoadingState(state: x0_2<Boolean>): Boolean = state.getValue_2()
        /**
         * loadingView is made visible (0 is View.VISIBLE) and setLoading(true) runs before
         * expandAction(bottomSheetState) is handed to e_2.d with coroutineScope; loadWallet is
         * requested last.
         */
        private fun onExpandClick(sheet: ProfileBottomSheet, coroutineScope: F_2, bottomSheetState: ModalBottomSheetState, view: View) {
            sheet.binding.loadingView.setVisibility(0)
            sheet.drawerViewModel.setLoading(true)
            e_2.d(coroutineScope, null, null, expandAction(bottomSheetState), 3, null)
            sheet.walletViewModel.loadWallet()
        }
    }
}
