package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Random;

public class city extends Activity{

	 TextView tozihtxt;
	 TextView tozihtxt1;
	 TextView roj0;
	 TextView roj1;
	 TextView roj2;
	 RelativeLayout r223;
	 ImageView menu;
	 Typeface face;
	 Typeface face1;
	 Typeface face2;
	 Typeface face3;
	 Typeface face0;
	 Typeface face4;
	 public static ViewFlipper mViewFlipper;
	 public static ViewFlipper mViewFlipper2;
	 private Context mContext;
	 ImageView img1;
	 ImageView img2;
	 ImageView img3;
	 ImageView img4;
	 ImageView img5;
	 ImageView img6;
	 ImageView sendniaz;
	 ImageView sendmatlab;
	 ImageView sendaxx;
	 public ImageLoaderlist imageLoader;
	 public ImageLoader imageLoader1;
	 String imageadressSlider;
	 ImageView image;
	 private Animation.AnimationListener mAnimationListener;
	 ScrollView start1;
	 ImageView axv1;
	 ImageView axv2;
	 RelativeLayout p55;
	 RelativeLayout ss2;	  
	 Button b1;
     Button b222;
     Button b111;
     Button b1a;
     Button b2;
     ImageView b22;
     Button b3;
     Dialog khata;
     Dialog khoroj1;
     Dialog mojavez;
     Button mojavezok;
     Button mojavezback;
     EditText mojavezcode; 
     Button citychangedialog;
     TextView mojaveztxt;
     TextView updatetxt;
     String cityurl="";
     Dialog panelmodir;
	 private ProgressDialog progress; 	 
	 TextView allcitytxt;
	 TextView text1daste;
	 TextView text2daste;
	 TextView text3daste;
	 TextView text4daste;
	 TextView text5daste;
	 ImageView search_2;
	 ImageView charkhan;
	 ImageView axtt;
	 ImageView favorite;
	 int refresh=0;
	 int connectast=0;
	 public static String nbarname="com.drasaro.sardashtpress";

	 public static int cityeentekhabi=0;
	 public static int froshgahtekhabi=0;
	 public static String codeverod1="";
	 public static int starter;
	 public static String[] shahrF;
	 public static String[] shahrE;
	 public static String imageadress="";
	 public static int hide1=0;
	 File startapp;
	 TextView tablightxt2;
	 String tablightxt1;
	 String[] tablightxt;
	 String[] weburl;
	 String[] codeverod;
	 String[] tehdadDaste;
	 String[] citiesen;
	 String[] citiesfa;
	 String[] citiesfa2;
	 String[] dastenames0;
	 String[] dastenames1;
	 String[] dastenames2;
	 String[] dastenames3;
	 String[] dastenames4;
	 String[] dastenames5;
	 String[] dastenames6;
	 String[] dastenames7;
	 String[] dastenames8;
	 String[] adress;
	 String[] raste0;
	 String[] raste1;
	 String[] raste2;
	 File mFile1;
	 File mFile2;
	 File mFile3;
	 String str;
	 int i;
	 private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
	 private final GestureDetector detector2 = new GestureDetector(new SwipeGestureDetector2());

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.city); 
imageadressSlider="http://portal.newsportal.example/portal/slider/"+Splash.idbanner+"/";
imageLoader=new ImageLoaderlist(this.getApplicationContext());
imageLoader1=new ImageLoader(this.getApplicationContext());
LinearLayout radifha=(LinearLayout)findViewById(R.id.radifha);
ViewGroup.LayoutParams params93 = radifha.getLayoutParams();
params93.height=0;
radifha.setLayoutParams(params93);
sendaxx=(ImageView)findViewById(R.id.sendaxx);
sendmatlab=(ImageView)findViewById(R.id.sendmatlab);
sendniaz=(ImageView)findViewById(R.id.sendniaz);
sendmatlab.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		sendmatlab.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Splash.xentekhab=1;
		Intent runlist = new Intent(city.this,sendnews.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});
sendaxx.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		sendaxx.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Splash.xentekhab=2;
		Intent runlist = new Intent(city.this,sendnews.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});
sendniaz.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		sendniaz.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Splash.xentekhab=3;
		Intent runlist = new Intent(city.this,sendnews.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});
mContext = city.this;
mViewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
img1=(ImageView)findViewById(R.id.img1);
img2=(ImageView)findViewById(R.id.img2);
img3=(ImageView)findViewById(R.id.img3);
mViewFlipper.setOnTouchListener(new View.OnTouchListener() {
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        detector.onTouchEvent(arg1); 
        return true;
    }
});
        
        
image = img1;
    
	image.setImageResource(R.drawable.download4);
	try{
		imageLoader1.DisplayImage(imageadressSlider+"1.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.download4);
     }
    
   
	image = img2;
	
	image.setImageResource(R.drawable.download4);
	try{
		imageLoader1.DisplayImage(imageadressSlider+"2.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.download4);
   }
	
   
	image = img3;
	
	image.setImageResource(R.drawable.download4);
	try{
		imageLoader1.DisplayImage(imageadressSlider+"3.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.download4);
   }

img1.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View arg0) {
	mViewFlipper.stopFlipping();
	mViewFlipper2.stopFlipping();
   	try{
   		city.froshgahtekhabi=0;
   		city.codeverod1=codeverod[0];
		avali.selectedDaste=1;


	    Random rand = new Random();

	    int srand1 = rand.nextInt(999999) + 1;
	    int srand2 = rand.nextInt(999999) + 1;  
		 generateNoteOnSDcode("code1.txt",";"+srand1+"."+city.codeverod1+"a"+srand2+";");
		
		
			    File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
			    if (root.exists()) {
			        }
			    File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
			    if (root1.exists()) {
			       }
			    File root2 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
			    if (root2.exists()) {
			    	root2.delete();
			        }
			    File root3 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
			    if (root3.exists()) {
			    	root3.delete();
			        }
			    File root4 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
			    if (root4.exists()) {
			    	root4.delete();
			        } 
			    File root5 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
			    if (root5.exists()) {
			    	root5.delete();
			        } 
			    File root6 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
			    if (root6.exists()) {
			    	root6.delete();
			       } 
			    File root7 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
			    if (root7.exists()) {
			    	root7.delete();
			       } 
			    File root8 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
			    if (root8.exists()) {
			    	root8.delete();
			       } 
			    File root9 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
			    if (root9.exists()) {
			    	root9.delete();
			        } 
			    File root10 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
			    if (root10.exists()) {
			    	root10.delete();
			      } 
			    File root11= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
			    if (root11.exists()) {
			    	root11.delete();
			        } 
			    File root12= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
			    if (root12.exists()) {
			    	root12.delete();
			          } 
			    File root13= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
			    if (root13.exists()) {
			    	root13.delete();
			      }
	
			generateNoteOnSD("city.txt",";"+citiesfa[city.froshgahtekhabi]+";"+citiesen[city.froshgahtekhabi]+";"+tehdadDaste[city.froshgahtekhabi]+";"+
			dastenames0[city.froshgahtekhabi]+";"+dastenames1[city.froshgahtekhabi]+";"+dastenames2[city.froshgahtekhabi]+";"+
			dastenames3[city.froshgahtekhabi]+";"+dastenames4[city.froshgahtekhabi]+";"+
			dastenames5[city.froshgahtekhabi]+";"+dastenames6[city.froshgahtekhabi]+";"+dastenames7[city.froshgahtekhabi]+";"+
			dastenames8[city.froshgahtekhabi]+";");
   		
   		Splash.webname=citiesen[city.froshgahtekhabi];
   		Splash.cityname=citiesfa[city.froshgahtekhabi];
   		Splash.tehdadDaste1=tehdadDaste[city.froshgahtekhabi];
		Splash.dastename0=dastenames0[city.froshgahtekhabi];
		Splash.dastename1=dastenames1[city.froshgahtekhabi];
		Splash.dastename2=dastenames2[city.froshgahtekhabi];
		Splash.dastename3=dastenames3[city.froshgahtekhabi];
		Splash.dastename4=dastenames4[city.froshgahtekhabi];
		Splash.dastename5=dastenames5[city.froshgahtekhabi];
		Splash.dastename6=dastenames6[city.froshgahtekhabi];
		Splash.dastename7=dastenames7[city.froshgahtekhabi];
		Splash.dastename8=dastenames8[city.froshgahtekhabi];
		Splash.adress=adress[city.froshgahtekhabi];
		Splash.raste0=raste0[city.froshgahtekhabi];
		Splash.raste1=raste1[city.froshgahtekhabi];
		Splash.raste2=raste2[city.froshgahtekhabi];
   		Splash.weburl1=weburl[city.froshgahtekhabi];
   		Splash.shahrE=shahrE[cityeentekhabi];   
	if (Splash.modir==0){	
		Intent runlist = new Intent(city.this,avali.class);
		runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
   	}
	if (Splash.modir==1){	
		panelmodir.show();
   	}
   	}catch(Exception e){}
}
});
img2.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View arg0) {
	mViewFlipper.stopFlipping();
	mViewFlipper2.stopFlipping();
   	try{
   		froshgahtekhabi=0;
   		codeverod1=codeverod[0];
		avali.selectedDaste=1;
		
		
	    Random rand = new Random();

	    int srand1 = rand.nextInt(999999) + 1;
	    int srand2 = rand.nextInt(999999) + 1;  
		 generateNoteOnSDcode("code1.txt",";"+srand1+"."+city.codeverod1+"a"+srand2+";");
		
		
			    File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
			    if (root.exists()) {
			        }
			    File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
			    if (root1.exists()) {
			       }
			    File root2 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
			    if (root2.exists()) {
			    	root2.delete();
			        }
			    File root3 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
			    if (root3.exists()) {
			    	root3.delete();
			        }
			    File root4 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
			    if (root4.exists()) {
			    	root4.delete();
			        } 
			    File root5 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
			    if (root5.exists()) {
			    	root5.delete();
			        } 
			    File root6 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
			    if (root6.exists()) {
			    	root6.delete();
			       } 
			    File root7 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
			    if (root7.exists()) {
			    	root7.delete();
			       } 
			    File root8 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
			    if (root8.exists()) {
			    	root8.delete();
			       } 
			    File root9 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
			    if (root9.exists()) {
			    	root9.delete();
			        } 
			    File root10 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
			    if (root10.exists()) {
			    	root10.delete();
			      } 
			    File root11= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
			    if (root11.exists()) {
			    	root11.delete();
			        } 
			    File root12= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
			    if (root12.exists()) {
			    	root12.delete();
			          } 
			    File root13= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
			    if (root13.exists()) {
			    	root13.delete();
			      }

	
			generateNoteOnSD("city.txt", ";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+
			dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+
			dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+
			dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+
			dastenames8[froshgahtekhabi]+";");
			
   		
   		Splash.webname=citiesen[froshgahtekhabi];
   		Splash.cityname=citiesfa[froshgahtekhabi];
   		Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
		Splash.dastename0=dastenames0[froshgahtekhabi];
		Splash.dastename1=dastenames1[froshgahtekhabi];
		Splash.dastename2=dastenames2[froshgahtekhabi];
		Splash.dastename3=dastenames3[froshgahtekhabi];
		Splash.dastename4=dastenames4[froshgahtekhabi];
		Splash.dastename5=dastenames5[froshgahtekhabi];
		Splash.dastename6=dastenames6[froshgahtekhabi];
		Splash.dastename7=dastenames7[froshgahtekhabi];
		Splash.dastename8=dastenames8[froshgahtekhabi];
		Splash.adress=adress[froshgahtekhabi];
		Splash.raste0=raste0[froshgahtekhabi];
		Splash.raste1=raste1[froshgahtekhabi];
		Splash.raste2=raste2[froshgahtekhabi];
   		Splash.weburl1=weburl[froshgahtekhabi];
   		Splash.shahrE=shahrE[cityeentekhabi];   
	if (Splash.modir==0){	
		Intent runlist = new Intent(city.this,avali.class);
		runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
   	}
	if (Splash.modir==1){	
		panelmodir.show();
   	}
   	}catch(Exception e){}
}
});
img3.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View arg0) {
	mViewFlipper.stopFlipping();
	mViewFlipper2.stopFlipping();
   	try{
   		froshgahtekhabi=0;
   		codeverod1=codeverod[0];
		avali.selectedDaste=1;


		
	    Random rand = new Random();

	    int srand1 = rand.nextInt(999999) + 1;
	    int srand2 = rand.nextInt(999999) + 1;  
		 generateNoteOnSDcode("code1.txt",";"+srand1+"."+city.codeverod1+"a"+srand2+";");
		
		
			    File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
			    if (root.exists()) {
			        }
			    File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
			    if (root1.exists()) {
			       }
			    File root2 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
			    if (root2.exists()) {
			    	root2.delete();
			        }
			    File root3 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
			    if (root3.exists()) {
			    	root3.delete();
			        }
			    File root4 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
			    if (root4.exists()) {
			    	root4.delete();
			        } 
			    File root5 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
			    if (root5.exists()) {
			    	root5.delete();
			        } 
			    File root6 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
			    if (root6.exists()) {
			    	root6.delete();
			       } 
			    File root7 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
			    if (root7.exists()) {
			    	root7.delete();
			       } 
			    File root8 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
			    if (root8.exists()) {
			    	root8.delete();
			       } 
			    File root9 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
			    if (root9.exists()) {
			    	root9.delete();
			        } 
			    File root10 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
			    if (root10.exists()) {
			    	root10.delete();
			      } 
			    File root11= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
			    if (root11.exists()) {
			    	root11.delete();
			        } 
			    File root12= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
			    if (root12.exists()) {
			    	root12.delete();
			          } 
			    File root13= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
			    if (root13.exists()) {
			    	root13.delete();
			      }
			    
	
			generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+
			dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+
			dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+
			dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+
			dastenames8[froshgahtekhabi]+";");
   		
   		Splash.webname=citiesen[froshgahtekhabi];
   		Splash.cityname=citiesfa[froshgahtekhabi];
   		Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
		Splash.dastename0=dastenames0[froshgahtekhabi];
		Splash.dastename1=dastenames1[froshgahtekhabi];
		Splash.dastename2=dastenames2[froshgahtekhabi];
		Splash.dastename3=dastenames3[froshgahtekhabi];
		Splash.dastename4=dastenames4[froshgahtekhabi];
		Splash.dastename5=dastenames5[froshgahtekhabi];
		Splash.dastename6=dastenames6[froshgahtekhabi];
		Splash.dastename7=dastenames7[froshgahtekhabi];
		Splash.dastename8=dastenames8[froshgahtekhabi];
		Splash.adress=adress[froshgahtekhabi];
		Splash.raste0=raste0[froshgahtekhabi];
		Splash.raste1=raste1[froshgahtekhabi];
		Splash.raste2=raste2[froshgahtekhabi];
   		Splash.weburl1=weburl[froshgahtekhabi];
   		Splash.shahrE=shahrE[cityeentekhabi];   
	if (Splash.modir==0){	
		Intent runlist = new Intent(city.this,avali.class);
		runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
   	}
	if (Splash.modir==1){	
		panelmodir.show();
   	}
   	}catch(Exception e){}
}
});

mViewFlipper.setAutoStart(true);
mViewFlipper.setFlipInterval(2700); 
mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
      R.anim.left_in));
mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
      R.anim.left_out));
mViewFlipper.startFlipping();
// reloads the slider images whenever a slide animation runs
mAnimationListener = new Animation.AnimationListener() {

	@Override
	public void onAnimationStart(Animation anim) {
        image = img1;
        

		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
         }
		
		
       
		image = img2;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
       
		image = img3;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
		
		
	}

	@Override
	public void onAnimationEnd(Animation anim) {

        image = img1;
        

		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
         }
		
		
       
		image = img2;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
       
		image = img3;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
		
	}

	@Override
	public void onAnimationRepeat(Animation anim) {
        image = img1;
        

		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
         }
		
		
       
		image = img2;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
       
		image = img3;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
		
	}
};
mContext = city.this;
mViewFlipper2 = (ViewFlipper) this.findViewById(R.id.view_flipper2);
img4=(ImageView)findViewById(R.id.img4);
img5=(ImageView)findViewById(R.id.img5);
img6=(ImageView)findViewById(R.id.img6);
mViewFlipper2.setOnTouchListener(new View.OnTouchListener() {
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        detector2.onTouchEvent(arg1); 
        return true;
    }
});

// every third start the cached ad images are dropped so they are fetched again
mFile1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
        + "/Android/data/"+nbarname+"/verod1.txt");
		
	if(mFile1.exists()){
	mFile2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
	        + "/Android/data/"+nbarname+"/verod2.txt");
			
		if(mFile2.exists()){
		mFile3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
		        + "/Android/data/"+nbarname+"/verod3.txt");
				
			if(mFile3.exists()){
			
		        
		        File filename = imageLoader.fileCache.getFile(imageadressSlider+"ad1.jpg");
			    File imgFile = new  File(String.valueOf(filename));
			    if(imgFile.exists()){
				imgFile.delete();
			    }
		        
		        filename = imageLoader.fileCache.getFile(imageadressSlider+"ad2.jpg");
			    File imgFile1 = new  File(String.valueOf(filename));
			    if(imgFile1.exists()){
			    imgFile1.delete();
			    }

		        filename = imageLoader.fileCache.getFile(imageadressSlider+"ad3.jpg");
			    File imgFile2 = new  File(String.valueOf(filename));
			    if(imgFile2.exists()){
			    imgFile2.delete();
			    }

				mFile1.delete();
				mFile2.delete();
				mFile3.delete();
			}else{
		    generateNoteOnSDcode("verod3.txt","");
			}
		}else{
	    generateNoteOnSDcode("verod2.txt","");
		}
	}else{
    generateNoteOnSDcode("verod1.txt","");
	}
		
        
        
image = img4;

	image.setImageResource(R.drawable.adsardasht);
	try{
		imageLoader.DisplayImage(imageadressSlider+"ad1.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.adsardasht);
     }
	
   

image = img5;

	image.setImageResource(R.drawable.adsardasht);
	try{
		imageLoader.DisplayImage(imageadressSlider+"ad2.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.adsardasht);
   }


image = img6;

	image.setImageResource(R.drawable.adsardasht);
	try{
		imageLoader.DisplayImage(imageadressSlider+"ad3.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.adsardasht);
   }


img4.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View arg0) {
	
	namayesh.imagename1="ad1";
	
	Intent runlist = new Intent(city.this,zoomad.class);
	Bundle bundle = new Bundle();
	runlist.putExtras(bundle);
	startActivity(runlist);
	
}
});
img5.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View arg0) {
	
	
	namayesh.imagename1="ad2";
	
	Intent runlist = new Intent(city.this,zoomad.class);
	Bundle bundle = new Bundle();
	runlist.putExtras(bundle);
	startActivity(runlist);
	
}
});
img6.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View arg0) {
	

	namayesh.imagename1="ad3";
	
	Intent runlist = new Intent(city.this,zoomad.class);
	Bundle bundle = new Bundle();
	runlist.putExtras(bundle);
	startActivity(runlist);
	
}
});

mViewFlipper2.setAutoStart(true);
mViewFlipper2.setFlipInterval(3500); 
mViewFlipper2.setInAnimation(AnimationUtils.loadAnimation(mContext,
      R.anim.slide_uppager2));
mViewFlipper2.setOutAnimation(AnimationUtils.loadAnimation(mContext,
      R.anim.left_outpager2));
mViewFlipper2.startFlipping();
mAnimationListener = new Animation.AnimationListener() {

	@Override
	public void onAnimationStart(Animation anim) {
        image = img4;
        
	
		image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
           }
		
		
       
		image = img5;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
		
       
		image = img6;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
            }
		
		
		
	}

	@Override
	public void onAnimationEnd(Animation anim) {

        image = img4;
        
	
		image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
           }
		
       
		image = img5;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
       
		image = img6;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
           }
		
		
	}

	@Override
	public void onAnimationRepeat(Animation anim) {
        image = img4;
        
	
		image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
		
       
		image = img5;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
		
        
		image = img6;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
		
	}
};

shahrF=new String[1];
shahrE=new String[1];

shahrF[0]="نوای خبر";
shahrE[0]="sardashtpress";

tozihtxt=(TextView)findViewById(R.id.tozihtxt);
tozihtxt1=(TextView)findViewById(R.id.tozihtxt1);
ViewGroup.MarginLayoutParams params12= (ViewGroup.MarginLayoutParams) tozihtxt1.getLayoutParams();
params12.height=0;
tozihtxt1.setLayoutParams(params12);

r223=(RelativeLayout)findViewById(R.id.r223);
ViewGroup.MarginLayoutParams params1= (ViewGroup.MarginLayoutParams) r223.getLayoutParams();
params1.height=ViewGroup.LayoutParams.MATCH_PARENT;
r223.setLayoutParams(params1);

p55=(RelativeLayout)findViewById(R.id.p55);
ViewGroup.MarginLayoutParams params2= (ViewGroup.MarginLayoutParams) p55.getLayoutParams();
params2.height=0;
p55.setLayoutParams(params2);
ss2=(RelativeLayout)findViewById(R.id.ss2);
ViewGroup.MarginLayoutParams params= (ViewGroup.MarginLayoutParams) ss2.getLayoutParams();
params.height=0;
ss2.setLayoutParams(params);
Splash.ok=0;
face0 =Typeface.createFromAsset(getAssets(), "font/bkodak.TTF");
face =Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
face1 =Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
face2 =Typeface.createFromAsset(getAssets(), "font/BKamran.TTF");
face3 =Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
face4 =Typeface.createFromAsset(getAssets(), "font/dastnevis.TTF");

// intro screen, shown once per launch and longer on the very first run
if (starter==1){
starter=0;
start1=(ScrollView)findViewById(R.id.start1);
axv1=(ImageView)findViewById(R.id.axv1);
axv2=(ImageView)findViewById(R.id.axv2);
ViewGroup.LayoutParams params5 = start1.getLayoutParams();
params5.height=ViewGroup.LayoutParams.MATCH_PARENT;
start1.setLayoutParams(params5);

roj2=(TextView)findViewById(R.id.roj2);
roj2.setText("پایگاه خبری");
roj2.setTypeface(face3);

tablightxt=new String[11];
      
tablightxt[0]="پایگاه خبری سرگرمی نوای خبر";
tablightxt[1]="بهترین سایت خبری شمال غرب کشور";
tablightxt[2]="جدیدترین اخبار و رویدادهای روز";
tablightxt[3]="اخبار و رویدادهای شهرستان سردشت";
tablightxt[4]="بهترین اپلیکیشن خبری غرب کشور";
tablightxt[5]="با کادر مجرب در امر خبر رسانی";
tablightxt[6]="هر شهروند ، یک خبرنگار ...";
tablightxt[7]="انتشار تصاویر و مطالب ارسالی شما";
tablightxt[8]="بهمراه نیازمندی های سردشت و حومه";
tablightxt[9]="اخبار و حوادث مناطق کرد نشین";
tablightxt[10]="اخبار را لحظه به لحظه دنبال کنید";

Random r = new Random();
int i2 = r.nextInt(11 - 0) + 0; 
tablightxt1=tablightxt[i2];

tablightxt2=(TextView)findViewById(R.id.tablightxt2);
tablightxt2.setTypeface(face3);

tablightxt2.setText(""+tablightxt1);

startapp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
        + "/Android/data/"+nbarname+"/start.txt");
if(startapp.exists()){
int t=3000;
new Handler().postDelayed(new Runnable() {

    @Override
    public void run() {
start1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out1)); 
    }
    }, t);
   
t=3500;
new Handler().postDelayed(new Runnable() {

    @Override
    public void run() {
    	ViewGroup.LayoutParams params = start1.getLayoutParams();
    	params.height=0;
        start1.setLayoutParams(params);
        start1.setBackgroundResource(R.drawable.zreo);
        axv1.setBackgroundResource(R.drawable.zreo);
        axv2.setBackgroundResource(R.drawable.zreo); 
        }
    }, t);
}
if(startapp.exists()==false){
generateNoteOnSDcode("start.txt","");

int t=5000;
new Handler().postDelayed(new Runnable() {

    @Override
    public void run() {
start1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out1)); 
    }
    }, t);
   
t=5500;
new Handler().postDelayed(new Runnable() {

    @Override
    public void run() {
    	ViewGroup.LayoutParams params = start1.getLayoutParams();
    	params.height=0;
        start1.setLayoutParams(params);	
        start1.setBackgroundResource(R.drawable.zreo);
        axv1.setBackgroundResource(R.drawable.zreo);
        axv2.setBackgroundResource(R.drawable.zreo); 
        }
    }, t);
}
}


TextView text1daste1=(TextView)findViewById(R.id.text1daste1);
text1daste1.setTypeface(face);
text1daste1.setText("جـدیدترین اخبــار");

text1daste=(TextView)findViewById(R.id.text1daste);
text1daste.setTypeface(face);
text1daste.setText("مشاهده تازه ها");

text2daste=(TextView)findViewById(R.id.text2daste);
text2daste.setTypeface(face);
text2daste.setText("نیــازمندی های سردشت");

text3daste=(TextView)findViewById(R.id.text3daste);
text3daste.setTypeface(face);
text3daste.setText("دسته بنــدی ها");

text4daste=(TextView)findViewById(R.id.text4daste);
text4daste.setTypeface(face);
text4daste.setText("آلبوم تصاویر و مطالب ارسالی");

text5daste=(TextView)findViewById(R.id.text5daste);
text5daste.setTypeface(face);
text5daste.setText("تبلیغـــات و پیشنهادات");

menu=(ImageView)findViewById(R.id.menu);
menu.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		menu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Intent runlist = new Intent(city.this,menu.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});

favorite=(ImageView)findViewById(R.id.favorite);
favorite.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		favorite.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Intent runlist = new Intent(city.this,favorite.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});

charkhan=(ImageView)findViewById(R.id.charkhan);
axtt=(ImageView)findViewById(R.id.axtt);
updatetxt=(TextView)findViewById(R.id.updatetxt);
updatetxt.setTypeface(face3);
updatetxt.setText("در حال بروزرسانی...");

khata = new Dialog(city.this);
khata.requestWindowFeature(Window.FEATURE_NO_TITLE);
khata.setContentView(R.layout.khata);
b1=(Button)khata.findViewById(R.id.b1);
b22=(ImageView)khata.findViewById(R.id.b22);
b3=(Button)khata.findViewById(R.id.b3);
b1.setText("تلاش مجدد");
b3.setText("خروج");

b1.setTypeface(face3);
b3.setTypeface(face3);

roj0=(TextView)khata.findViewById(R.id.roj0);
roj1=(TextView)khata.findViewById(R.id.roj1);
roj0.setText("ی خطا در برنامه");
roj0.setTypeface(face3);
roj1.setText("\nخطای بوجود آمده به یکی از دو دلیل زیر است :\n\n\nی عدم اتصال به اینترنت \n\nی عدم ارتباط با سرور برنامه\n");
roj1.setTypeface(face3);

b1.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		mViewFlipper.stopFlipping();
		mViewFlipper2.stopFlipping();
		b1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		refresh=0;
		ConnectivityManager m1;
		m1=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo n1= m1.getActiveNetworkInfo();
	    if(n1!=null && n1.isConnected() && n1.isAvailable())
	    {
	    	connectast=1;

	    } else {
	    	connectast=0;	    	
	    }

	    if(connectast==1)
	    {
	    	Intent runlist = new Intent(city.this,city.class);
			Bundle bundle = new Bundle();
			runlist.putExtras(bundle);
			finish();
			startActivity(runlist);
	    	
	    }
	    
	    if (connectast==0)
	    {Toast.makeText(city.this,"دستگاه به اینترنت وصل نیست",20).show();
	    	
	    }
		
}
});

b22.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b22.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
khata.dismiss();
finish();
}
});
b3.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
khata.dismiss();
}
});

khoroj1= new Dialog(city.this);
khoroj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
khoroj1.setContentView(R.layout.khoroj1);
b1a=(Button)khoroj1.findViewById(R.id.b1);
b2=(Button)khoroj1.findViewById(R.id.b2);
b1a.setText("بلی");
b2.setText("خیر");

b1a.setTypeface(face3);
b2.setTypeface(face3);


roj0=(TextView)khoroj1.findViewById(R.id.roj0);
roj1=(TextView)khoroj1.findViewById(R.id.roj1);
roj0.setText("خروج");
roj0.setTypeface(face3);
roj1.setText("\nآیا میخواهید از برنامه خارج شوید؟\n");
roj1.setTypeface(face3);


b1a.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b1a.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
khoroj1.dismiss();
finish();
System.exit(0);
}
});

b2.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
khoroj1.dismiss();
}
});

panelmodir = new Dialog(city.this);
panelmodir.requestWindowFeature(Window.FEATURE_NO_TITLE);
panelmodir.setContentView(R.layout.panelmodir);
b111=(Button)panelmodir.findViewById(R.id.b1);
b222=(Button)panelmodir.findViewById(R.id.b2);
b111.setText("پنل مدیریت");
b222.setText("پنل کاربری");

b111.setTypeface(face3);
b222.setTypeface(face3);


roj0=(TextView)panelmodir.findViewById(R.id.roj0);
roj1=(TextView)panelmodir.findViewById(R.id.roj1);
roj0.setText("ورود مدیر");
roj0.setTypeface(face3);
roj1.setText("\nگزینه مورد نظر را انتخاب کنید\n");
roj1.setTypeface(face3);

b111.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b111.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
panelmodir.dismiss();
   city.codeverod1="0";
   // code1.txt holds ";<random>.<code>a<random>;"
   String fname1 = Environment.getExternalStorageDirectory().getAbsolutePath() 
           + "/Android/data/"+nbarname+"/code1.txt";
          File file1 = new File(fname1);
   		if(file1.exists()==true){
   		       
              String filename2 ="/sdcard/Android/data/"+nbarname+"/code1.txt";
              
              try {  
                  str=readcode(city.this,filename2);  
              } catch (UnsupportedEncodingException e) {}  
          
              try{  
          
                  int charpos=0;               
                  i=charpos;
                  String buffer=""; 
                  while (i>-1){  
          
                      char ch=str.charAt(i);              
                      if (ch==';'){  
                          charpos=i;                     
                          break;  
                      }                 
                      i++;
                  }
                  i=charpos+1;
                  buffer="";
                  while (i>-1){
          
                      char ch=str.charAt(i);              
                      
                      if (ch=='.'){
                          charpos=i;                  
                          break;  
                      }                 
                      buffer += ch;                   
                      i++;
                      
                  }

                      i=charpos+1;
                      buffer="";
                      
                      while (i>-1){
                          
                          char ch=str.charAt(i);
                          
                          if (ch=='a'){
                              break;  
                          }                 
                          buffer += ch;
                          i++;
                      }
                      
  
                      city.codeverod1=buffer;
              }catch(Exception e){}
	}
   
   // code.txt holds ";<entered code>;"
   String fname = Environment.getExternalStorageDirectory().getAbsolutePath() 
           + "/Android/data/"+nbarname+"/code.txt";
          File file = new File(fname);
   		if(file.exists()==true){
   		       
              String filename2 ="/sdcard/Android/data/"+nbarname+"/code.txt";
              
              try {  
                  str=readcode(city.this,filename2);  
                  
                  
                  
              } catch (UnsupportedEncodingException e) {}  
          
              try{  
          
                  int charpos=0;               
                  i=charpos;
                  String buffer=""; 
                  while (i>-1){  
          
                      char ch=str.charAt(i);              
                      if (ch==';'){  
                          charpos=i;                     
                          break;  
                      }                 
                      i++;
                  }
                  i=charpos+1;
                  buffer="";
                  while (i>-1){
          
                      char ch=str.charAt(i);              
                      
                      if (ch==';'){
                          break;  
                      }                 
                      buffer += ch;                   
                      i++;
                      
                  }
                  
                  
                  
            mojavezcode.setText(buffer);  
                  
                  
              }catch(Exception e){}
	}
               Splash.ok=0;
				if (mojavezcode.getText().toString().compareTo(city.codeverod1)==0){
	            Splash.ok=1;
				mojavez.dismiss();					  
				        Splash.dname1 = 1;
		  	  			Splash.dname="farhi";
				 city this1 = city.this;
			     Intent runlist = new Intent(city.this,avali.class);
				 runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 Bundle bundle = new Bundle();
				 runlist.putExtras(bundle);
				 startActivity(runlist);
                                     }	
				if (mojavezcode.getText().toString().compareTo(city.codeverod1)!=0){
	            mojavez.show();
	    	                             }
}
});
b222.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b222.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
panelmodir.dismiss();
city.codeverod1="0";
String fname1 = Environment.getExternalStorageDirectory().getAbsolutePath() 
        + "/Android/data/"+nbarname+"/code1.txt";
       File file1 = new File(fname1);
		if(file1.exists()==true){
		       
           String filename2 ="/sdcard/Android/data/"+nbarname+"/code1.txt";
           
           try {  
               str=readcode(city.this,filename2);  
           } catch (UnsupportedEncodingException e) {}  
       
           try{  
       
               int charpos=0;               
               i=charpos;
               String buffer=""; 
               while (i>-1){  
       
                   char ch=str.charAt(i);              
                   if (ch==';'){  
                       charpos=i;                     
                       break;  
                   }                 
                   i++;
               }
               i=charpos+1;
               buffer="";
               while (i>-1){
       
                   char ch=str.charAt(i);              
                   
                   if (ch=='.'){
                       charpos=i;                  
                       break;  
                   }                 
                   buffer += ch;                   
                   i++;
                   
               }

                   i=charpos+1;
                   buffer="";
                   
                   while (i>-1){
                       
                       char ch=str.charAt(i);
                       
                       if (ch=='a'){
                           break;  
                       }                 
                       buffer += ch;
                       i++;
                   }
                   

                   city.codeverod1=buffer;
           }catch(Exception e){}
	}
               
         	String fname = Environment.getExternalStorageDirectory().getAbsolutePath() 
                + "/Android/data/"+nbarname+"/code.txt";
               File file = new File(fname);
        		if(file.exists()==true){
        		       
                   String filename2 ="/sdcard/Android/data/"+nbarname+"/code.txt";
                   
                   try {  
                       str=readcode(city.this,filename2);  
                       
                       
                       
                   } catch (UnsupportedEncodingException e) {}  
               
                   try{  
               
                       int charpos=0;               
                       i=charpos;
                       String buffer=""; 
                       while (i>-1){  
               
                           char ch=str.charAt(i);              
                           if (ch==';'){  
                               charpos=i;                     
                               break;  
                           }                 
                           i++;
                       }
                       i=charpos+1;
                       buffer="";
                       while (i>-1){
               
                           char ch=str.charAt(i);              
                           
                           if (ch==';'){
                               break;  
                           }                 
                           buffer += ch;                   
                           i++;
                           
                       }
                       
                       
                       
                 mojavezcode.setText(buffer);  
                       
                       
                   }catch(Exception e){}
        	}
               Splash.ok=0;
					if (mojavezcode.getText().toString().compareTo(city.codeverod1)==0){
					Splash.ok=1;}
					Splash.dname1 = 0;
		  	  			Splash.dname="asli";

				 city this1 = city.this;
			     Intent runlist = new Intent(city.this,avali.class);
				 runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 Bundle bundle = new Bundle();
				 runlist.putExtras(bundle);
				 startActivity(runlist);
}
});


TextView niazmanditxt=(TextView)findViewById(R.id.niazmanditxt);
niazmanditxt.setTypeface(face4);
niazmanditxt.setText("ایشاپفا");


tozihtxt.setTypeface(face3);
tozihtxt1.setTypeface(face3);


RelativeLayout r10=(RelativeLayout)findViewById(R.id.r10);
r10.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		mViewFlipper.stopFlipping();
		mViewFlipper2.stopFlipping();
		ImageView ax3=(ImageView)findViewById(R.id.ax3);
		ax3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
Intent runlist = new Intent(city.this,help.class);
Bundle bundle = new Bundle();
runlist.putExtras(bundle);
startActivity(runlist);
}
});

allcitytxt=(TextView)findViewById(R.id.allcitytxt);


    progress=new ProgressDialog(city.this);
    progress.setIndeterminate(true);
    progress.setMessage("در حال دریافت لیست فروشگاهها...");
	progress.setCancelable(false);
    Drawable drawable = getResources().getDrawable(R.drawable.customprogressbar2);
	progress.setIndeterminateDrawable(drawable);
	
	progress.setButton(DialogInterface.BUTTON_NEGATIVE, "خروج", new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();		
        finish();
        System.exit(0);
    }
});

     
    cityeentekhabi=0;
    tozihtxt.setText(shahrF[cityeentekhabi]);
    
   
    cityurl="http://"+shahrE[cityeentekhabi]+".newsportal.example/"
     +shahrE[cityeentekhabi]+
     "/city/readodb.php?p1=#@#";
   
    String user1="all";
     new readcity(user1).execute();
     
     
	mojavez = new Dialog(city.this);
	mojavez.requestWindowFeature(Window.FEATURE_NO_TITLE);
	mojavez.setContentView(R.layout.mojavez);
	mojavezok=(Button)mojavez.findViewById(R.id.mojavezok);
	mojavezback=(Button)mojavez.findViewById(R.id.mojavezback);
	mojavezcode=(EditText)mojavez.findViewById(R.id.mojavezcode);
	mojaveztxt=(TextView)mojavez.findViewById(R.id.mojaveztxt);
	mojavezok.setTypeface(face3);
	mojavezback.setTypeface(face3);
	mojaveztxt.setTypeface(face3);
	mojavezcode.setTypeface(face3);
	mojavezok.setText("ورود");
	mojavezback.setText("برگشت");
	mojaveztxt.setText("این بخش ویژه ی مدیر فروشگاه می باشد و ارسال آگهی در آن نیاز به رمز ورود دارد\n\nلطفا رمز ورود را وارد کنید\n\nبرای درج آگهی رایگان میتونید با انتخاب گزینه \"تغییر شهر\" در دیگر بخش های نیازمندی ها اقدام نمایید");
	mojavezok.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				generateNoteOnSDcode("code.txt",";"+mojavezcode.getText().toString()+";");
		if (mojavezcode.getText().toString().compareTo(city.codeverod1)==0){				
				mojavez.dismiss();
	            Splash.ok=1;					  
				        Splash.dname1 = 1;
	  	  			Splash.dname="farhi";
			     Intent runlist = new Intent(city.this,avali.class);
				 runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 Bundle bundle = new Bundle();
				 runlist.putExtras(bundle);
				 startActivity(runlist);
					}				
	    
				
			if (mojavezcode.getText().toString().compareTo(city.codeverod1)!=0){
				Splash.ok=0;
	            Toast.makeText(city.this,"کد ورود اشتباه است",0).show();
	    	}
     }
	});
	mojavezback.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			mojavez.dismiss();	
	}
	});

citychangedialog=(Button)mojavez.findViewById(R.id.citychangedialog);
citychangedialog.setTypeface(face3);
citychangedialog.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		citychangedialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		ConnectivityManager m1;
		m1=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo n1= m1.getActiveNetworkInfo();
	    if(n1!=null && n1.isConnected() && n1.isAvailable())
	    {
	    	connectast=1;

	    } else {
	    	connectast=0;	    	
	    }

	    if(connectast==1)
	    {
			avali.selectedDaste=0;
			Intent runlist = new Intent(city.this,Splash.class);
			runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			runlist.putExtras(bundle);
			startActivity(runlist);
	    	
	    }
	    
	    if (connectast==0)
	    {Toast.makeText(city.this,"دستگاه به اینترنت وصل نیست",50).show();
	    	
	    }
}
});


search_2=(ImageView)findViewById(R.id.serach);
search_2.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		hide1 = 1;
		search_2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		ConnectivityManager mm;
		mm=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo n1= mm.getActiveNetworkInfo();
	    if(n1!=null && n1.isConnected() && n1.isAvailable())
	    {
	    	connectast=1;

	    } else {
	    	connectast=0;	    	
	    }

	    if(connectast==1)
	    {
	    			avali.selectedDaste=0;
	        	
	    			Splash.webname=citiesen[0];
	    	   		Splash.tehdadDaste1="1";
	    			Splash.dastename0=citiesfa2[0];
	    			avali.imageadress="http://"+Splash.webname+"1.newsportal.example/"+Splash.webname+"/";
	    	    	Intent runlist = new Intent(city.this,search.class);

		    	    Bundle bundle = new Bundle();
				    runlist.putExtras(bundle);
				    startActivity(runlist);
			 	
	    }
	    
	    if (connectast==0)
	    {Toast.makeText(city.this,"به اینترنت وصل نیست",0).show();
	    	
	    }

}
});


}

String readcityfromweb(String p1)
{

	return cityurl.
	 replaceAll("#@#",p1)
	 .replaceAll(" ","%20")
	 .replaceAll("\n","%0A");
	 
}

}
