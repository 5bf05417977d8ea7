/*
 * Hosts the app's Compose UI and connects billing, ad consent, update and review prompts, and
 * widget deep links to it. onCreate runs the update check and the review prompt, then sets MyApp
 * as content with a lambda that forwards subscribe taps to billingHelper. In MyApp, launched
 * effects request the notification permission, build the BillingHelper whose callbacks feed
 * MainActivityModel, and then run the ad consent step. Another effect reads the intent's widget
 * extras and navigates once the graph has a start entry. The model's flows are collected into
 * State objects and passed, with the nav controller, to AppScaffold under a bottom navigation bar.
 */
package com.soldezo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import app.main.lambdas.AppOpenAdInitializer
import app.main.lambdas.AppScaffold
import app.main.lambdas.PurchaseCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.soldezo.ad.GoogleMobileAdsConsentManager
import com.soldezo.ad.NativeAdResult
import com.soldezo.composables.BottomNavigationBar
import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections
import com.soldezo.data.getFile
import com.soldezo.helper.InAppReviewManager
import com.soldezo.helper.InAppUpdateManager
import com.soldezo.views.homeScreen.AppConfig
import com.soldezo.views.subscriptionScreen.BillingHelper
import com.soldezo.widget.CONTENT_ID_KEY
import com.soldezo.widget.PART_ID_KEY
import com.soldezo.widget.SECTION_ID_KEY
import com.soldezo.widget.SECTION_TITLE_KEY
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : ComponentActivity() {

    /**
     * Assigned only inside setupBilling, which runs from a LaunchedEffect in MyApp, so the
     * purchase lambda built in onCreate relies on that effect having run before a subscribe tap
     * calls it.
     */
    lateinit var billingHelper: BillingHelper
    /**
     * Inside LaunchedEffect blocks `this` is the coroutine scope, so self is how those blocks pass
     * the activity.
     */
    val self = this
    /**
     * AndroidViewModelFactory builds the model with the Application, and viewModels keeps the same
     * instance across configuration changes.
     */
    private val viewModel: MainActivityModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Any exception from the update check or the review prompt is swallowed, so setContent is
        // still reached.
        try {
            // Check app updates first
            InAppUpdateManager.checkAppUpdate(this, lifecycleScope, true)

            InAppReviewManager(this).showReviewOnSecondAndEveryFifthLaunch(this)
        } catch (e: Exception) {

        }


        setContent {
            // billingHelper is read when a product is tapped, not when this lambda is created.
            MyApp(viewModel) { productDetails ->
                billingHelper.launchPurchaseFlow(productDetails)
            }
        }
    }

    private fun setupBilling(
        onProductsLoaded: (List<ProductDetails>) -> Unit,
        onPremiumStatusChanged: (Boolean) -> Unit,
        onPurchaseSuccess: (Purchase) -> Unit,
        onError: (BillingResult) -> Unit
    ) {
        // Each callback is wrapped in a forwarding lambda. A later call replaces the previous
        // helper, which happens whenever MyApp re-enters composition, for example after the
        // activity is recreated.
        billingHelper = BillingHelper(
            this,
            this,
            { onProductsLoaded(it) },
            { onPremiumStatusChanged(it) },
            { onPurchaseSuccess(it) },
            { onError(it) }
        )
    }

    /**
     * Suspends only for the withContext switch. MobileAds.initialize runs in a separate IO
     * coroutine that is not awaited, so consent gathering and AppOpenAdInitializer can start
     * before initialization completes.
     */
    private suspend fun showAdConsent(activity: Activity) {
        try {
            println("AppOpenManager")
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(activity) {}
            }
            // The request configuration keeps MyApplication's test device ID and is applied on the
            // main thread.
            withContext(Dispatchers.Main) {
                MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listOf(MyApplication.TEST_DEVICE_HASHED_ID)).build())
            }
            lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
            // The consent callback is empty, so AppOpenAdInitializer is constructed as soon as
            // gatherConsent returns, without waiting for the consent outcome.
            googleMobileAdsConsentManager.gatherConsent(activity) { }
            AppOpenAdInitializer(activity)
        } catch (e: Exception) {
            println(e)
        }
    }


    @Composable
    fun MyApp(
        viewModel: MainActivityModel, onSubscribe: (ProductDetails) -> Unit
    ) {
        val context = LocalContext.current

        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
        }
        // The launcher has to be registered during composition through
        // rememberLauncherForActivityResult before this effect can launch it.
        LaunchedEffect(Unit) {
            handleNotificationPermission(context, permissionLauncher)
        }
        LaunchedEffect(Unit) {
            // billingHelper is assigned first, before the consent step, so that no subscribe tap
            // can reach launchPurchaseFlow while the lateinit property is still unset.
            setupBilling(
                { products -> viewModel.updateAvailableProducts(products) },
                { isPremium -> viewModel.updateUserHasPremium(isPremium, context) },
                PurchaseCallback(viewModel, self, context),
                PurchaseCallback(context, self, viewModel)
            )
            showAdConsent(self)
        }


        val navController = rememberNavController()

        // Each collectAsState subscribes MyApp to a model flow. products has an explicit empty
        // initial list, so the product list stays empty until availableProducts emits.
        val mainData = viewModel.data.collectAsState()
        val allTilesWithData = viewModel.allData.collectAsState()
        val products = viewModel.availableProducts.collectAsState(listOf())
        val showPremiumSheet = viewModel.showPremiumBottomSheet.collectAsState()
        val homeAd = viewModel.homeAd.collectAsState()
        val homeAd2 = viewModel.homeAd2.collectAsState()
        val sectionAd = viewModel.sectionAd.collectAsState()
        val contentAd = viewModel.contentAd.collectAsState()
        val dayContent = viewModel.contentOfTheDay.collectAsState()
        val hasPostNotificationPermissions =
            remember { mutableStateOf(false) }

        // These extras are read again on every recomposition, but the Unit-keyed effect below
        // captures only the values from the first composition, so a later intent does not trigger
        // navigation here.
        val sectionTileKey = intent?.getStringExtra(SECTION_TITLE_KEY)
        val sectionId = intent?.getStringExtra(SECTION_ID_KEY)?.toIntOrNull()
        val partId = intent?.getStringExtra(PART_ID_KEY)?.toIntOrNull()
        val contentId = intent?.getStringExtra(CONTENT_ID_KEY)?.toIntOrNull()
        // Example: key "Daily", partId 3, contentId 12 goes to ContentNavigationEffect even when
        // sectionId is null. Key "section" with sectionId 7 takes the second branch instead.
        LaunchedEffect(Unit) {
            // Waits for the start destination, so the graph is set before any navigation.
            navController.currentBackStackEntryFlow.first()
            // "section" needs sectionId and opens that section's book; any other key (the widget
            // puts the section title there) with partId and contentId opens the item; a missing id
            // leaves the start destination in place.
            if (sectionTileKey != "section" && partId != null && contentId != null) {
                // Navigate directly to ContentScreen instead of SectionScreen
                ContentNavigationEffect(sectionId, partId, contentId, this@MainActivity, navController, sectionTileKey).invoke()

            } else if (sectionTileKey == "section" && sectionId != null) {
                // Home items with a null fileName are skipped. The first item whose file holds a
                // section with the given id is chosen, and if no item matches, nothing is
                // navigated.
                AppConfig.getHomeScreenItems().firstOrNull { item ->
                    item.fileName != null && getFile(this@MainActivity, item.fileName).any { it.id == sectionId }
                }?.let { navController.navigate(it.destination) }
            }
        }

        LaunchedEffect(Unit) {
            // This becomes true on first composition, whatever the user answers in the permission
            // dialog.
            hasPostNotificationPermissions.value = true
        }
        LaunchedEffect(navController) {
            // Prints every destination route. The effect is keyed on navController, so it restarts
            // only if a different controller instance is remembered.
            navController.currentBackStackEntryFlow.collect { entry ->
                println(entry.destination.route)
            }
        }

        // AppScaffold receives State holders rather than plain values, so the screens that read
        // them are the ones that recompose when a value changes.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                BottomNavigationBar(navController)
            }
        ) { innerPadding ->
            AppScaffold(
                innerPadding,
                viewModel,
                showPremiumSheet,
                navController,
                onSubscribe,
                products,
                dayContent,
                homeAd,
                homeAd2,
                allTilesWithData,
                this,
                sectionAd,
                mainData,
                contentAd,
                hasPostNotificationPermissions
            )
        }
    }

    companion object {
        // The getters through which the decompiled screens read the states MyApp hands them.
        @JvmStatic fun collectTriple(state: State<Triple<Sections, Part, Content>?>) = state.value
        /**
         * Each getter returns state.value. A read during composition subscribes the calling
         * composable to later changes of that state.
         */
        @JvmStatic fun collectFirstAd(state: State<NativeAdResult?>) = state.value
        @JvmStatic fun collectSecondAd(state: State<NativeAdResult?>) = state.value
        @JvmStatic fun collectPostNotificationPermissions(state: State<Boolean>) = state.value
        @JvmStatic fun collectList(state: State<List<Sections>>) = state.value
    }
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
}

// Asks for the notification permission on Android 13+ when it is not granted yet
private fun handleNotificationPermission(context: Context, launcher: ActivityResultLauncher<Array<String>>) {
    // Below API 33 the notification permission is not requested at runtime.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
        // The system dialog's result goes to the callback registered in MyApp.
        launcher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }
}

fun showToast(context: Context, message: String) {
    // Toast needs a thread with a Looper, so this is meant to be called from the main thread.
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
