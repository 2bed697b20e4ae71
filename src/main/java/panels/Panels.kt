@file:JvmName("Panels")
package panels

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.node.emit
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.ui.BillingActions
import app.billing.ui.IconLambda
import app.billing.ui.ScreenScaffold
import app.billing.ui.SourceLoader
import app.components.screenHeader
import app.vpn2.HomeViewModel

/** The apps screen: the installed apps with their icons, searched by label, each picked or not for split tunnelling. */
fun thirdScreen(vm: HomeViewModel, composer: Composer, changed: Int) {
    val apps = remember { vm.installedApps() }
    val query = remember { mutableStateOf("") }
    val picked = vm.splitConfig.value.splitApps
    ScreenScaffold(null) {
        screenHeader(stringResource(2131361918), BillingActions(vm, 13), composer, 0)
        emit(composer, Modifier, null, "TextField", value = query.value, onValueChange = { query.value = it as String }) {
            if (query.value.isEmpty()) IconLambda.textLambda.invoke(composer, 0)
        }
        for (app in apps.filter { it.label.contains(query.value, ignoreCase = true) }) {
            Row(Modifier.clickable { vm.toggleApp(app.packageName) }, Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                emit(composer, Modifier, null, "Checkbox", value = app.packageName in picked)
                produceState<ImageBitmap?>(null, app) { SourceLoader(vm.context, app).run(this) }.value?.let { Image(it, null) }
                Text(app.label)
            }
        }
    }
}
