/*
 * Edits an existing entry. initData reads id, title, s_content and s_leixing from the Intent and
 * queues message 0 on modifyHandler, which later fills the form. The type is picked from a
 * single-choice dialog. After checking that the title, content and type fields are non-empty, the
 * submit button sends them, with common parameters and the id, to ApiUrls.trainingUpdate2Url.
 * handleResponse parses the reply. Every UI outcome goes through modifyHandler as a message code: 0
 * fills the form, 1 is success, 2 is failure, 3 is no network.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyAnnounceRemediationInformationActivity extends BaseActivity {
	@BindView(R.id.title_textview)
	TextView titleTextview;
	@BindView(R.id.back_relativelayout)
	RelativeLayout backRelativelayout;
	@BindView(R.id.layout_titlebar)
	RelativeLayout layoutTitlebar;
	@BindView(R.id.title_edittext)
	EditText titleEdittext;
	@BindView(R.id.content_edittext)
	EditText contentEdittext;
	@BindView(R.id.type_textview)
	TextView typeTextview;
	@BindView(R.id.submit_button)
	Button submitButton;
	/**
	 * Passed as the checked row whenever the type dialog opens. Nothing in this class changes it,
	 * so the first row is preselected each time.
	 */
	private int selectedType = 0;//默认选择家长发布
	private String[] typeItems = new String[]{"家长发布", "大学生发布"};

	/**
	 * Copied from the Intent in initData. id is sent back unchanged as the "id" parameter on
	 * submit.
	 */
	private String id;
	private String title;
	private String content;
	private String type;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtils.setStatusBarColor(this,R.color.educational_training);
		setContentView(R.layout.activity_modify_announce_remediation_information);
		ButterKnife.bind(this);
		initData();
		initView();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		title = intent.getStringExtra("title");
		content = intent.getStringExtra("s_content");
		type = intent.getStringExtra("s_leixing");

		// The form is filled later by modifyHandler case 0, after onCreate, including initView, has
		// returned.
		modifyHandler.sendEmptyMessage(0);
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		titleTextview.setText(R.string.modify_information);
		layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.educational_training));
	}

	@OnClick({R.id.back_relativelayout, R.id.type_textview, R.id.submit_button})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_relativelayout:
				finish();
				break;
			case R.id.type_textview://类型
				showTypeDialog();
				break;
			case R.id.submit_button://提交
				// All three fields must be non-empty. typeTextview counts as one because it is
				// filled either by case 0 or by the type dialog.
				if (TextUtils.isEmpty(titleEdittext.getText().toString()) || TextUtils.isEmpty(contentEdittext.getText().toString()) || TextUtils.isEmpty(typeTextview.getText().toString())) {
					Toast.makeText(this, R.string.not_complete_information_hint, Toast.LENGTH_SHORT).show();
					break;
				}
				submit();
				break;
			default:
				break;
		}
	}

	private AlertDialog.Builder typeDialogBuilder;

	/**
	 * 显示类型对话框
	 */
	private void showTypeDialog() {
		// A new builder is made on each click, with the checked row taken from selectedType.
		typeDialogBuilder = new AlertDialog.Builder(this);
		typeDialogBuilder.setSingleChoiceItems(R.array.type, selectedType, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which indexes directly into R.array.type. For example, tapping the second row
				// writes element 1 of that array into typeTextview.
				typeTextview.setText(getResources().getStringArray(R.array.type)[which]);
				dialog.dismiss();
			}
		});
		AlertDialog alertDialog = typeDialogBuilder.create();
		alertDialog.setCanceledOnTouchOutside(true);//设置是否可以点击对话框外取消对话框
		alertDialog.setCancelable(true);//设置是否可以按返回键取消对话框
		alertDialog.show();
	}

	/**
	 * 提交
	 */
	private void submit() {
		OkGo.<String>post(ApiUrls.trainingUpdate2Url)
				.params(CommonUtils.getCommonParams(this), new boolean[0])
				.params("title", titleEdittext.getText().toString(), new boolean[0])
				.params("s_content", contentEdittext.getText().toString(), new boolean[0])
				.params("s_leixing", getString(R.string.parent_announce).equals(typeTextview.getText().toString()) ? "1" : "2", new boolean[0])
				.params("id", id, new boolean[0])
				.execute(new StringCallback() {
					// Receives a Response<String> whose body() string is logged and passed to
					// handleResponse.
					@Override
					public void onSuccess(Response<String> response) {
						String responseString = response.body();
						LogUtils.logInfo("修改返回数据" + responseString);
						handleResponse(responseString);
					}

					// After the superclass call, the no-network toast is queued if CommonUtils
					// reports no network. Otherwise the failure toast is shown.
					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						if (!CommonUtils.isNetworkAvailable(ModifyAnnounceRemediationInformationActivity.this)) {
							modifyHandler.sendEmptyMessage(3);
						} else {
							modifyHandler.sendEmptyMessage(2);
						}
					}
				});
	}

	/**
	 * 处理返回
	 *
	 * @param responseString
	 */
	private void handleResponse(String responseString) {
		try {
			// Expects a top-level "jieguo" object holding an integer "status". A value of 1 queues
			// message 1, and any other value queues message 2; for example,
			// {"jieguo":{"status":0}} shows the failure toast. A reply that is not JSON or lacks
			// these keys is printed and also shows the failure toast.
			JSONObject jsonObject = new JSONObject(responseString);
			JSONObject jsonObject2 = jsonObject.getJSONObject("jieguo");
			int status = jsonObject2.getInt("status");
			if (status == 1) {
				modifyHandler.sendEmptyMessage(1);
			} else {
                modifyHandler.sendEmptyMessage(2);
            }
		} catch (JSONException e) {
			e.printStackTrace();
			modifyHandler.sendEmptyMessage(2);
		}
	}

	/**
	 * Static and holding only a WeakReference, so queued messages do not keep the activity
	 * reachable.
	 */
	private static class ActivityHandler extends Handler {
		WeakReference<ModifyAnnounceRemediationInformationActivity> activityRef;

		public ActivityHandler(ModifyAnnounceRemediationInformationActivity activity) {
			activityRef = new WeakReference<ModifyAnnounceRemediationInformationActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ModifyAnnounceRemediationInformationActivity activity = activityRef.get();
			// Messages arriving after the activity has been collected are dropped.
			if (activity == null) {
				return;
			}
			switch (msg.what) {
				case 0:
					activity.titleEdittext.setText(activity.title);
					activity.contentEdittext.setText(activity.content);
					// Only the exact string "1" selects the parent label; every other value
					// selects the college-student label.
					if (activity.type.equals("1")) {
						activity.typeTextview.setText(activity.getString(R.string.parent_announce));
					} else {
						activity.typeTextview.setText(activity.getString(R.string.college_student_announce));
					}
					break;
				case 1:
					Toast.makeText(activity, R.string.modify_success, Toast.LENGTH_SHORT).show();
					// On success a new EducationalTrainingActivity is started. This activity is
					// not finished here.
					Intent intent = new Intent(activity, EducationalTrainingActivity.class);
                    activity.startActivity(intent);
					break;
				case 2:
					Toast.makeText(activity, R.string.modify_fail, Toast.LENGTH_SHORT).show();
					break;
				case 3:
					Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Assigned during field initialization, so it already exists when onCreate calls initData,
	 * which posts to it.
	 */
	private ActivityHandler modifyHandler = new ActivityHandler(this);
}
