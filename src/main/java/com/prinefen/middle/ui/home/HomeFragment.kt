/*
 * Runs the home screen: it inflates a data-bound layout, fills a two-column grid from
 * AppGlobalState.homeMenus and repaints two header TextViews with a random two-colour gradient on
 * every resume. The layout and each menu row get this fragment as their controller, so binding
 * expressions can call back into gotoCamera and onMenuClick. Both check permissions through
 * PermissionUtil before navigating. A request denied with do-not-ask-again opens a non-cancelable
 * dialog that points the user to the app settings screen.
 */
package com.prinefen.middle.ui.home

import android.Manifest
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.AppGlobalState
import com.prinefen.middle.R
import com.prinefen.middle.databinding.FragmentHomeBinding
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.model.MenuModel
import com.prinefen.middle.util.PermissionUtil
import kotlin.random.Random
import com.afollestad.materialdialogs.MaterialDialog

class HomeFragment : Fragment() {

    val TAG: String = "HomeFragment";
    private var viewModel: HomeViewModel? = null;
    private lateinit var mBinding: FragmentHomeBinding;
    private lateinit var menuAdapter: MenuAdapter;


    /**
     * 给文字动态的设置渐变的颜色填充
     */
    private fun setTextViewStyles(textView: TextView) {
        // Pixel width of the current text at the paint's size, used as the end x of the horizontal
        // gradient.
        val textWidth = textView.paint.measureText(textView.text.toString());
        // The text size is the end y of the vertical gradient, so that gradient spans about one
        // line of glyph height.
        val textHeight = textView.paint.textSize;
        val colors: ArrayList<Int> = AppGlobalState.colors;

        var shader: Shader;

        // Declared var because it is reused below as the coin flip that picks the gradient
        // direction.
        var index1: Int = Random.nextInt(colors.size - 1);
        val index2: Int = Random.nextInt(colors.size - 1);

        // Horizontal gradient from x=0 to the text width; CLAMP repeats the edge colours past
        // either end.
        shader = LinearGradient(
            0F,
            0F,
            textWidth,
            0F, colors[index1], colors[index2], Shader.TileMode.CLAMP
        );

        val verticalShader: Shader = LinearGradient(
            0F,
            0F,
            0F,
            textHeight, colors[index1], colors[index2], Shader.TileMode.CLAMP
        );

        // nextInt(100) yields 0..99, and the 50 odd values pick the vertical gradient; for example
        // 37 gives vertical and 42 keeps horizontal.
        index1 = Random.nextInt(100);
        if ((index1 % 2) != 0) {
            shader = verticalShader;
        }

        // Setting a shader on the paint replaces the solid text colour, and invalidate forces a
        // redraw so the change shows at once.
        textView.paint.shader = shader;
        textView.invalidate();
    }

    /**
     * 用于页面绑定的事件，跳转拍照页面
     */
    fun gotoCamera(view: View){
        // Navigates only when camera permission is already held; otherwise it requests the
        // permission and returns without navigating.
        val granted = PermissionUtil.isCameraPermissionGranted(requireContext());
        if(!granted) {

            PermissionUtil.applyCameraPermission(requireContext(), object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial shows the dialog; an ordinary denial ends silently.
                    if(doNotAskAgain) {
                        // The message is the hint, a blank line, then one line per denied group;
                        // if CAMERA and RECORD_AUDIO are denied, it gets the camera line and then
                        // the audio line.
                        var content: String = getString(R.string.permission_camera_hint) + "\r\n\r\n";
                        if(permissions.contains(Manifest.permission.CAMERA)) {
                            content += getString(R.string.permission_camera) + "\r\n";
                        }

                        if(permissions.contains(Manifest.permission.RECORD_AUDIO)) {
                            content += getString(R.string.permission_audio) + "\r\n";
                        }

                        // Any of the three storage permissions adds one shared storage line.
                        if(permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            || permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                            || permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            content += getString(R.string.permission_storage);
                        }

                        val dialog = MaterialDialog(requireContext());
                        dialog.title(R.string.apply_permission);
                        // With cancelable false, the dialog closes only through its two buttons.
                        dialog.cancelable(false);

                        dialog.message(null, content);
                        dialog.negativeButton(R.string.dialog_cancel, null) {
                            it.dismiss();
                        };

                        dialog.positiveButton(R.string.confirm, null) {
                            it.dismiss();
                            // Opening the settings screen can throw; the error is logged through
                            // CrashHandler and the user sees a toast.
                            try {
                                PermissionUtil.gotoApplicationDetailsSettings(requireContext());
                            } catch (e: Exception) {
                                CrashHandler.writeLog(e);
                                Toast.makeText(requireContext(), R.string.jump_fail, Toast.LENGTH_LONG).show();
                            }
                        };

                        dialog.show();
                    }
                }

                // Granting does nothing here, so navigation happens only on a later call whose
                // permission check passes.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                }
            });

            return;
        }

        NavHostFragment.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_cameraActivity));
    }

    /**
     * 初始化菜单列表
     */
    fun initMenuAdapter() {
        // Two items per row.
        val layoutManager: GridLayoutManager = GridLayoutManager(this.context, 2);

        var menus: ArrayList<MenuModel> = AppGlobalState.homeMenus;
        // The literal is never empty, so this branch always builds a new list of entries whose
        // index text lacks "3,5" and leaves AppGlobalState.homeMenus itself unchanged.
        if(!TextUtils.isEmpty("3,5")) {
            val sources = ArrayList<MenuModel>();
            for (item in menus) {
                if (!item.index.toString().contains("3,5")) {
                    sources.add(item);
                }
            }
            menus = sources;
        }

        // The fragment goes to the adapter so that each row can bind it as its controller.
        menuAdapter = MenuAdapter(menus, this);

        // Uses mBinding, so this method must run only after onCreateView has inflated the binding.
        mBinding.rcMenu.setLayoutManager(layoutManager);
        mBinding.rcMenu.setAdapter(menuAdapter);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // A lifecycle owner lets LiveData-backed binding expressions update while the fragment is
        // active.
        mBinding.lifecycleOwner = this;
        mBinding.controller = this;
        mBinding.appName = "MY HOLOGRAM";

        initMenuAdapter();

        return mBinding.root;
    }

    override fun onDestroy() {
        super.onDestroy();
    }

    /**
     * 点击菜单
     */
    public fun onMenuClick(menu: MenuModel) {
        // Only the entry with index 4 requires storage permission and then notification permission
        // before it navigates.
        if (menu.index == 4) {
            var granted = PermissionUtil.isWritePermissionGranted(requireContext());
            if (!granted) {
                PermissionUtil.applyWritePermission(requireContext(), object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            var content: String = getString(R.string.permission_storage_hint) + "\r\n\r\n" + getString(R.string.permission_storage);
                            val dialog: MaterialDialog = MaterialDialog(requireContext());
                            dialog.title(R.string.apply_permission);
                            dialog.cancelable(false);

                            dialog.message(null, content, null);
                            dialog.negativeButton(R.string.dialog_cancel, null) {
                                it.dismiss();
                            };

                            dialog.positiveButton(R.string.confirm, null) {
                                it.dismiss();
                                try {
                                    PermissionUtil.gotoApplicationDetailsSettings(requireContext());
                                } catch (e: Exception) {
                                    CrashHandler.writeLog(e);
                                    Toast.makeText(requireContext(), R.string.jump_fail, Toast.LENGTH_LONG).show();
                                }
                            };

                            dialog.show();
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    }
                });
                // Navigation is skipped until storage permission is held.
                return;
            }

            granted = PermissionUtil.isPostNotificationsPermissionGranted(requireContext());
            if (!granted) {
                // The notification request passes no callback and is not awaited, so navigation
                // below proceeds whether or not it is granted.
                PermissionUtil.applyPostNotificationsPermissionGranted(requireContext(), null);
            }
        }

        NavHostFragment.findNavController(this).navigate(menu.navDirections);
    }

    override fun onResume() {
        super.onResume();

        // Runs on every resume, so each return to this screen picks new colours and a new
        // direction.
        renderTextColor();
    }

    fun renderTextColor() {
        setTextViewStyles(mBinding.tvLogo);
        setTextViewStyles(mBinding.tvSelectScene);
    }
}
