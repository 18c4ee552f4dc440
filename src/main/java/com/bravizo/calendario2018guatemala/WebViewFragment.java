/*
 * Fragment that shows the policies page in a WebView, loading the URL from a string resource and
 * retitling the host activity each time it resumes.
 */
package com.bravizo.calendario2018guatemala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_policy, container, false);
        webView = view.findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.url_policies));
        webView.getSettings().setJavaScriptEnabled(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //para que se cambie tambien el encabezado
        getActivity().setTitle(R.string.titulo_encabezado_politicas);
    }
}
