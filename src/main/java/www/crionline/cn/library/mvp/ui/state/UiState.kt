package www.crionline.cn.library.mvp.ui.state

enum class UiState {
    EMPTY, //空状态
    NO_NETWORK, //无网状态
    DEFAULT //默认的状态
}
