/*
 * Builds the adds screen first, then replaces its header texts, the button label and the
 * description with the maker's content. The button's listener is set here too, so its click opens
 * dialog 1.
 */
package com.drasaro.sardashtpress;

import android.os.Bundle;
import android.view.View;

/**
 * The maker's page ("about the maker" in the menu). It is adds on the same layout with the maker's
 * texts; its sefaresh opens adds' "order an app" dialog (id 1), er1 the consultation dialog (id 0).
 */
public class roj extends adds {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called first, so the adds screen exists before its texts are overwritten.
		super.onCreate(savedInstanceState);

		roj0.setText("درباره سازنده");
		roj3.setText("طراحی و ساخت اپلیکیشن اندروید");
		roj1.setText("سازنده برنامه");
		roj2.setText("برنامه نویسی آنلاین و آفلاین");

		sefaresh.setText("سفارش ساخت برنامه");
		sefaresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(1);
			}
		});

		darbaretxt.setText("🔷 این برنامه را گروه برنامه نویسی سازنده آن طراحی و ساخته است.\n\n"
				+ "🔹 ساخت برنامه های اندرویدی آنلاین و آفلاین مطابق خواسته شما\n\n"
				+ "🔹 طراحی سایت و پنل مدیریت همراه برنامه\n\n"
				+ "🔹 مشاوره رایگان پیش از سفارش\n\n"
				+ "♻️ برای سفارش ساخت برنامه دکمه سفارش را بزنید و برای مشاوره از تلگرام یا ایمیل با ما تماس بگیرید\n");
	}
}
