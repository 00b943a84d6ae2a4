// The function types of Compose UI's layout-node constructor, setters and reconcile step, under their minified names.
package z1

interface x_2 : () -> Any

interface e_2 : (Any, Any?) -> Unit

interface d_2 : (Any) -> Unit
