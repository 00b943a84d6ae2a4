// The purchase screen's composable body: PurchaseContent calls it.
package ui

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What Pro unlocks, then "Pro unlocked" once owned, else the price (or that there is none) and Buy. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseScreen(model: PurchaseViewModel, activity: Activity) {
    MaterialTheme {
        // Only the top bar slot is filled; the body is padded by the Scaffold's insets, then 16
        // dp, with 12 dp between lines.
        Scaffold(topBar = { TopAppBar(title = { Text("Upgrade to Pro") }) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Pro unlocks custom overlay colours: choose your own background and text colours.")
                // Reading the state values here makes the screen recompose when refresh sets them.
                if (model.proUnlocked.value) {
                    Text("Pro unlocked", color = MaterialTheme.colorScheme.primary)
                } else {
                    Text("Pro locked")
                    // A null price shows "Price unavailable"; otherwise a price of 1.99 shows as
                    // "Price: 1.99".
                    Text(model.price.value?.let { "Price: $it" } ?: "Price unavailable")
                    // Buy stays visible whenever Pro is not unlocked, even when there is no price,
                    // and hands the activity to the model to start the purchase.
                    Button(onClick = { model.buy(activity) }) { Text("Buy") }
                }
            }
        }
    }
}
